/*
 * Wraps one activity as a lifecycle event, and dispatch forwards that activity to the given
 * callback's onActivityStarted, so a start can be replayed to any listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartedNotifier implements ActivityLifecycleEvent {
   public final Activity activity;

   public ActivityStartedNotifier(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void dispatch(Application.ActivityLifecycleCallbacks callback) {
      callback.onActivityStarted(this.activity);
   }
}
