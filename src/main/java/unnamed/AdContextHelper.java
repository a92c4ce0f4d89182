/*
 * Keeps only the application context of whatever context it is given.
 */
package unnamed;

import android.content.Context;

/**
 * The application context an ad load works in.
 */
public class AdContextHelper {
    public final Context context;

    public AdContextHelper(Context context) {
        // Any context passed, even an activity, is replaced by its application context, so the
        // helper never holds an activity.
        this.context = context.getApplicationContext();
    }
}
