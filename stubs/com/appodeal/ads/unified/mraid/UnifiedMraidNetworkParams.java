// Stand-in for the Appodeal SDK, which is not served.
package com.appodeal.ads.unified.mraid;

public interface UnifiedMraidNetworkParams {
}
