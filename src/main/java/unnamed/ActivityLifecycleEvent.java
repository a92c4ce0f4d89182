/*
 * Interface with one method that passes the event to the given callbacks.
 */
package unnamed;

import android.app.Application;

/**
 * One activity lifecycle event held for delivery to any number of lifecycle callbacks.
 */
public interface ActivityLifecycleEvent {
    void dispatch(Application.ActivityLifecycleCallbacks callbacks);
}
