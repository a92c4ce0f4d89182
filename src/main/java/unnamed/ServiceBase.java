/*
 * Base for host services: each accessor forwards to the matching field of the AppServiceHost, so
 * every service sees the same shared components. The started flag only records calls to onStart
 * and onStop.
 */
package unnamed;

import android.content.Context;

/**
 * A service of the host: its shared components come from the host, and it knows whether it is
 * started.
 */
public class ServiceBase implements AppComponents {
    public final AppServiceHost host;
    /**
     * The field is not volatile, so reads from other threads have no visibility guarantee.
     */
    public boolean started;

    public ServiceBase(AppServiceHost host) {
        this.host = host;
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    @Override
    public Context getContext() {
        return host.context;
    }

    @Override
    public AppLog getLog() {
        return host.log;
    }

    @Override
    public EventManager getEventManager() {
        return host.eventManager;
    }

    @Override
    public AdSettings getAdConfig() {
        return host.adConfig;
    }

    @Override
    public PlacementStore getPlacements() {
        return host.placements;
    }
}
