/*
 * On any broadcast it receives, sets the owning video ad config to STOPPED, ignoring the intent's
 * contents.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class TimeoutReceiver extends BroadcastReceiver {
    public final VideoAdConfig owner;

    public TimeoutReceiver(VideoAdConfig owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        owner.setState(VideoAdConfig.STOPPED);
    }
}
