/*
 * Adapts a full-screen interstitial from the com.appodealx.sdk library to the unified interstitial
 * interface. load builds a JSON list from the ad data, creates an InterstitialAd and starts
 * loading it with a listener that holds that list, the callback and the params. The listener then
 * relays each SDK event (loaded, shown, clicked, closed, expired, failures) to the unified
 * callback. show and onError act only on the ad created by load, and onDestroy releases it and
 * clears the field, so a later show reports failure.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.appodealx.AppodealXNetwork;
import com.appodeal.ads.unified.UnifiedInterstitial;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodealx.sdk.AdError;
import com.appodealx.sdk.FullScreenAd;
import com.appodealx.sdk.FullScreenAdListener;
import com.appodealx.sdk.FullScreenAdObject;
import com.appodealx.sdk.InterstitialAd;

import java.util.List;

import org.json.JSONObject;

public class AppodealXInterstitial extends UnifiedInterstitial<AppodealXNetwork.a> {

    public FullScreenAd fullScreenAd;

    @Override
    public void load(Activity activity, UnifiedInterstitialParams unifiedInterstitialParams, AppodealXNetwork.a appodealXAdData, final UnifiedInterstitialCallback unifiedInterstitialCallback) throws Exception {
        // The literal 1 is passed as is; the returned list is shared with the call below, with
        // loadAd and with the listener, so all of them see the same list object.
        List<JSONObject> segmentedJsons = AppodealXNetwork.c(appodealXAdData.b, appodealXAdData.d, 1);
        AppodealXNetwork.b(activity, appodealXAdData.c, segmentedJsons);
        // Because the field is assigned before loadAd, show and onError see a non-null ad from
        // here on, even while the load is still pending.
        fullScreenAd = new InterstitialAd();
        // Load results do not come back from this call; they arrive through
        // InterstitialAdListener, which forwards them to the unified callback passed in here.
        fullScreenAd.loadAd(activity, appodealXAdData.a, segmentedJsons, Long.valueOf(unifiedInterstitialParams.obtainSegmentId()), new InterstitialAdListener(unifiedInterstitialCallback, segmentedJsons, unifiedInterstitialParams));
    }

    @Override
    public void show(Activity activity, UnifiedInterstitialCallback unifiedInterstitialCallback) {
        // If load never ran, or onDestroy has already cleared the ad, the failure goes to the
        // callback rather than causing a null dereference.
        if (fullScreenAd != null) {
            fullScreenAd.show(activity);
        } else {
            unifiedInterstitialCallback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {
        if (this.fullScreenAd != null) {
            this.fullScreenAd.destroy();
            // Clearing the field after destroy makes a later show report failure and stops onError
            // from tracking on a destroyed ad.
            this.fullScreenAd = null;
        }
    }

    @Override
    public void onError(LoadingError loadingError) {
        super.onError(loadingError);
        // The superclass handling always runs first; only a timeout is also reported to the SDK
        // ad, with the code 1005 passed as is.
        if (fullScreenAd != null && loadingError == LoadingError.TimeoutError) {
            fullScreenAd.trackError(1005);
        }
    }

    public static final class InterstitialAdListener implements FullScreenAdListener {
        public final UnifiedInterstitialCallback callback;
        public final List<JSONObject> segmentedJsonList;
        public final UnifiedInterstitialParams params;

        public InterstitialAdListener(UnifiedInterstitialCallback unifiedInterstitialCallback, List<JSONObject> segmentedJsonList, UnifiedInterstitialParams params) {
            this.callback = unifiedInterstitialCallback;
            this.segmentedJsonList = segmentedJsonList;
            this.params = params;
        }

        @Override
        public int getPlacementId() {
            return Integer.valueOf(params.obtainPlacementId());
        }

        @Override
        public void onFullScreenAdClicked() {
            callback.onAdClicked();
        }

        @Override
        public void onFullScreenAdClosed(boolean finished) {
            // The finished flag is ignored, so every close is reported the same way, whether or
            // not the ad ran to the end.
            callback.onAdClosed();
        }

        @Override
        public void onFullScreenAdCompleted() {

        }

        @Override
        public void onFullScreenAdExpired() {
            callback.onAdExpired();
        }

        @Override
        public void onFullScreenAdFailedToLoad(AdError adError) {
            // Every SDK load failure is reported as NoFill once its text has been printed, so the
            // callback cannot tell the different causes apart.
            callback.printError(adError.toString(), null);
            callback.onAdLoadFailed(LoadingError.NoFill);
        }

        @Override
        public void onFullScreenAdFailedToShow(AdError adError) {
            // The AdError is discarded; only the fact that showing failed is signalled.
            callback.onAdShowFailed();
        }

        @Override
        public void onFullScreenAdLoaded(FullScreenAdObject fullScreenAdObject) {
            // The ad info is sent before onAdLoaded, so the callback already has the demand source
            // and eCPM when the load is announced.
            Bundle bundle = new Bundle();
            bundle.putString("demand_source", fullScreenAdObject.getDemandSource());
            bundle.putDouble("ecpm", fullScreenAdObject.getEcpm());
            // The ad id is added only when AppodealXNetwork.a returns non-null for it against the
            // list built in load; otherwise the bundle holds just the demand source and eCPM.
            if (AppodealXNetwork.a(fullScreenAdObject.getAdId(), segmentedJsonList) != null) {
                bundle.putString("id", fullScreenAdObject.getAdId());
            }
            callback.onAdInfoRequested(bundle);
            callback.onAdLoaded();
        }

        @Override
        public void onFullScreenAdShown() {
            callback.onAdShown();
        }
    }
}
