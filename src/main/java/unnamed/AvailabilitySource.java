package unnamed;

import android.content.Context;

/**
 * Tells whether the services a client needs are available, as a status code (0 available).
 */
public interface AvailabilitySource {
    int isAvailable(Context context, int minApkVersion);
}
