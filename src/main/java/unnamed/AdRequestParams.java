/*
 * Immutable pair of request extras and ad unit id, stored as given.
 */
package unnamed;

import android.os.Bundle;

/**
 * What an ad was requested with: the request extras and the ad unit id.
 */
public class AdRequestParams {
    public final Bundle extras;
    public final String adUnitId;

    public AdRequestParams(Bundle extras, String adUnitId) {
        this.extras = extras;
        this.adUnitId = adUnitId;
    }
}
