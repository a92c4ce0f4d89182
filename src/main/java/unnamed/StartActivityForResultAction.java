/*
 * Redirect action that starts an activity for a result from the stored fragment, passing the
 * request code so the result returns to that fragment's onActivityResult.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class StartActivityForResultAction extends DialogRedirect {
    public final Intent intent;
    public final Fragment fragment;
    public final int requestCode;

    public StartActivityForResultAction(Intent intent, Fragment fragment, int requestCode) {
        super();
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void redirect() {
        Intent intent = this.intent;
        // A null intent makes redirect do nothing.
        if (intent != null) {
            this.fragment.startActivityForResult(intent, this.requestCode);
        }

    }
}
