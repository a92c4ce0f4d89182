// Stand-in for the Appodeal SDK, which is not served.
package com.appodeal.ads.unified;

public abstract class UnifiedInterstitialCallback extends UnifiedAdCallback {
    public void onAdLoaded() {
    }

    public void onAdShown() {
    }

    public void onAdShowFailed() {
    }

    public void onAdClosed() {
    }
}
