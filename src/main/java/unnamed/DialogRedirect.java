/*
 * A dialog click handler that runs redirect and then dismisses the dialog. The finally block
 * dismisses it even when redirect throws.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that leaves the dialog for somewhere else: redirect goes there, then the dialog
 * is dismissed.
 */
public abstract class DialogRedirect implements DialogInterface.OnClickListener {
    public abstract void redirect();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            redirect();
        } finally {
            dialog.dismiss();
        }
    }
}
