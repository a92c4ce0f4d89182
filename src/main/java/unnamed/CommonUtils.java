/*
 * Static helpers shared by the ad code. It checks enum values against the range 0 to 2, writes
 * warnings and errors to the platform log under the "Ads" tag, and reports the platform version
 * and whether debug logging is on for that tag.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** The enum fields checked here know the values 0 to 2; any other value throws. */
    public static int checkEnumValue(int value) {
        // Both ends are kept, so 0 and 2 pass while -1 and 3 throw.
        if (value < 0 || value > 2) {
            throw new IllegalArgumentException(value + " is not a valid enum");
        }
        return value;
    }

    public static void logWarning(String message) {
        Log.w("Ads", message);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static boolean isKitKatOrNewer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isDebugLoggingEnabled() {
        return Log.isLoggable("Ads", Log.DEBUG);
    }
}
