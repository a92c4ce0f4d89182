/*
 * Under the shared AtomicReference's lock, looks up a configured flag for the app id, stores it in
 * that reference, and then wakes one thread waiting on it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultRunnable implements Runnable {
    public final AtomicReference result;

    public final ScopedComponent component;

    public ResultRunnable(ScopedComponent component, AtomicReference result) {
        this.component = component;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                ConfigStore config = this.component.host.config;
                AppMetadata metadata = this.component.getAppMetadata();
                // The metadata must be initialized before its appId is read.
                metadata.ensureInitialized();
                this.result.set(config.getFlag(metadata.appId, ConfigKeys.TARGET_FLAG));
            } finally {
                // notify runs in finally, so a waiting thread wakes even if the lookup throws, and
                // it then finds the reference unchanged.
                this.result.notify();
            }
        }
    }
}
