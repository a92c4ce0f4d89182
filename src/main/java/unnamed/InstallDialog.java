/*
 * Pairs a shown Dialog with the Host that opened it, so whoever holds the InstallDialog can reach
 * the Host's UpdateCallback once the package is updated. Every field is final and set only by the
 * constructors.
 */
package unnamed;

import android.app.Dialog;

/**
 * The dialog asking to install or update Google Play services, and whom to tell once it is updated.
 */
public final class InstallDialog implements DialogHolder {
    /**
     * Told when the services package has been updated.
     */
    public interface UpdateCallback {
        void onUpdated();
    }

    /**
     * The screen that showed the dialog.
     */
    public static final class Host {
        public final UpdateCallback callback;

        public Host(UpdateCallback callback) {
            this.callback = callback;
        }
    }

    public final Host host;
    public final Dialog dialog;

    public InstallDialog(Host host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }
}
