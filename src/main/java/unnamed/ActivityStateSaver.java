/*
 * Holds an activity and its state bundle so that dispatch can replay the save-instance-state
 * event, with those same two arguments, on whatever lifecycle callbacks object it is given.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityStateSaver implements ActivityLifecycleEvent {
    public final Activity activity;
    public final Bundle savedState;

    public ActivityStateSaver(Activity activity, Bundle bundle) {
        this.activity = activity;
        this.savedState = bundle;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivitySaveInstanceState(this.activity, this.savedState);
    }

}
