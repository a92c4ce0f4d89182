/*
 * Host service that builds its AppMetadata lazily, on the first request.
 */
package unnamed;

/**
 * A host service that reads config for this app.
 */
public class ScopedComponent extends ServiceBase {
    public AppMetadata appMetadata;

    public ScopedComponent(AppServiceHost host) {
        super(host);
    }

    /**
     * Synchronized, so concurrent callers share one lazily built instance instead of each building
     * its own.
     */
    public synchronized AppMetadata getAppMetadata() {
        if (appMetadata == null) {
            appMetadata = new AppMetadata(getContext());
        }
        return appMetadata;
    }
}
