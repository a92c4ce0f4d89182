// Stand-in for Firebase Analytics, which is not served: events are only written to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The event recorder. */
    public final EventRecorder a = new EventRecorder();

    /**
     * The context is ignored here, unlike Firebase Analytics, which builds its instance from it.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static class EventRecorder {
        /** Records the event name with its parameters. */
        public void c(String origin, String name, Bundle params, boolean b1, boolean b2, Long timestamp) {
            Log.d("FirebaseAnalytics", "event " + name + " " + params);
        }
    }
}
