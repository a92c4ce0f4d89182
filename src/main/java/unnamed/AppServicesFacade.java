/*
 * Exposes an AppServiceHost's components through AppComponents. Start and stop go to the host's
 * scheduler, and each getter forwards to the host.
 */
package unnamed;

public class AppServicesFacade extends ServiceBase implements AppComponents {
	public AppServicesFacade(AppServiceHost host) {
		super(host);
		ObjectUtils.requireNonNull(host);
	}

	@Override
	public void onStart() {
		host.getScheduler().onStart();
	}

	@Override
	public void onStop() {
		host.getScheduler().onStop();
	}

	public void resetState() {
		host.reset();
		throw null;
	}

	public StoreComponent getStore() {
		AppServiceHost host = this.host;
		// Unlike the other getters, the store is read straight from the host field after being
		// passed through requireValid.
		AppServiceHost.requireValid(host.store);
		return host.store;
	}

	public ConfigComponent getConfig() {
		return host.getConfig();
	}

	public AnalyticsComponent getAnalyticsHelper() {
		return host.getAnalyticsHelper();
	}

	public EventComponent getEventStore() {
		return host.getEventStore();
	}

	public UserComponent getUserStore() {
		return host.getUserStore();
	}

	public AdComponent getAdStore() {
		return host.getAdStore();
	}

	public TrackerComponent getTrackerStore() {
		return host.getTrackerStore();
	}
}
