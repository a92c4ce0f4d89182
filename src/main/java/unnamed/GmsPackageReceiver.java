/*
 * Waits for a package broadcast naming com.google.android.gms; on a match it signals the
 * InstallDialog's host callback, dismisses the dialog if it is still showing, and unregisters
 * itself. Intents for other packages or without data are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class GmsPackageReceiver extends BroadcastReceiver {
    public final DialogHolder dialogHolder;
    /**
     * Must be set to the registering context for unregister to detach the receiver; unregister
     * clears it, so later calls do nothing.
     */
    public Context context;

    public GmsPackageReceiver(DialogHolder dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        String str = null;
        if (data != null) {
            str = data.getSchemeSpecificPart();
        }
        if ("com.google.android.gms".equals(str)) {
            InstallDialog dialogHolder = (InstallDialog) this.dialogHolder;
            dialogHolder.host.callback.onUpdated();
            if (dialogHolder.dialog.isShowing()) {
                dialogHolder.dialog.dismiss();
            }
            unregister();
        }
    }

    public final synchronized void unregister() {
        if (this.context != null) {
            this.context.unregisterReceiver(this);
        }
        this.context = null;
    }

}
