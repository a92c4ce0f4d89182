// Stand-in for the Appodeal SDK, which is not served.
package com.appodeal.ads.unified;

public abstract class UnifiedBannerCallback extends UnifiedAdCallback {
}
