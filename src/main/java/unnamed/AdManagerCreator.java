/*
 * Logs a warning on every call and returns null, whatever it is given.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzjn;

/**
 * Asks Google Play services' ad manager creator for an ad manager. The Google Mobile Ads services
 * are stand-ins that serve no ad (see README), so it makes none.
 */
public class AdManagerCreator {
    /**
     * No argument is read, so callers must handle a null manager.
     */
    public AdManagerHandle newAdManager(Context context, zzjn adSize, String adUnitId, AdapterCreator adapterCreator, int type) {
        CommonUtils.logWarning("Could not create ad manager: Google Play services is not available");
        return null;
    }
}
