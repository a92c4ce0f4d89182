// Stand-in for the Appodeal SDK, which is not served.
package com.appodeal.ads.adapters.mraid;

import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;

public class MraidNetwork {
    /** The MRAID request parameters of one ad. */
    public static class a implements UnifiedMraidNetworkParams {
    }
}
