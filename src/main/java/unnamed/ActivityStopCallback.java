/*
 * Event that, when dispatched to a lifecycle callbacks object, reports the held activity as
 * stopped through onActivityStopped.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityStopCallback implements ActivityLifecycleEvent {
    public final Activity activity;

    public ActivityStopCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStopped(activity);
    }

}
