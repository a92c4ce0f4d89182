/*
 * Writes info-level messages under the log tag "Ads".
 */
package unnamed;

import android.util.Log;

public final class AdLogger {
    public static void logInfo(String message) {
        Log.i("Ads", message);
    }
}
