package unnamed;

import android.os.Bundle;

/**
 * What an ad was requested with: the request extras (d) and the ad unit id (j).
 */
public class AdRequestParams {
    public final Bundle d;
    public final String j;

    public AdRequestParams(Bundle request, String adUnitId) {
        this.d = request;
        this.j = adUnitId;
    }
}
