// Stand-in for the Appodeal SDK, which is not served: the base of an interstitial network adapter.
package com.appodeal.ads.unified;

import android.app.Activity;

import com.appodeal.ads.LoadingError;

public abstract class UnifiedInterstitial<NetworkRequestParams> {
    public abstract void load(Activity activity, UnifiedInterstitialParams params, NetworkRequestParams networkParams, UnifiedInterstitialCallback callback) throws Exception;

    public abstract void show(Activity activity, UnifiedInterstitialCallback callback);

    public abstract void onDestroy();

    public void onError(LoadingError error) {
    }
}
