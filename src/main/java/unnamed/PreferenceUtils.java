package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceUtils {

    /**
     * The string stored under key in the app's default preferences, or defaultValue when none is.
     */
    public static String getPreference(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void setPreference(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
