// Stand-in for the Appodeal SDK, which is not served.
package com.appodeal.ads.utils;

public class Log {
    public static void log(String key, String tag, String message) {
        android.util.Log.d("Appodeal", key + " " + tag + ": " + message);
    }
}
