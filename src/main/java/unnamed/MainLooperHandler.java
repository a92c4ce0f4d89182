/*
 * Handler bound to whatever looper it is given, main or not.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper) {
        super(looper);
    }
}
