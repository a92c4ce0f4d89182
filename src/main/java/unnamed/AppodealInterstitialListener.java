/*
 * Hides a banner view while an interstitial ad is on screen and shows it again when the
 * interstitial is clicked or closed. Both constructors store the activity and ask Appodeal to
 * cache an interstitial, but only when the activity is non-null and the network check passes. The
 * one-argument constructor leaves the banner null, so every banner toggle is skipped. Load,
 * load-failure, show-failure and expiry events are ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerView;
import com.appodeal.ads.InterstitialCallbacks;

public class AppodealInterstitialListener implements InterstitialCallbacks {
    public BannerView bannerView = null;
    public Activity activity = null;

    public AppodealInterstitialListener(Activity activity, BannerView view) {
        this.activity = activity;
        this.bannerView = view;
        if (this.activity != null && PesDataRepository.isNetworkConnected(activity)) {
            Appodeal.cache(this.activity, Appodeal.INTERSTITIAL);
        }
    }

    public AppodealInterstitialListener(Activity activity) {
        this.activity = activity;
        if (this.activity != null && PesDataRepository.isNetworkConnected(activity)) {
            Appodeal.cache(this.activity, Appodeal.INTERSTITIAL);
        }
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
        // The null check lets listeners built without a banner receive this event without failing.
        if (this.bannerView != null) {
            this.bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
        if (this.bannerView != null) {
            this.bannerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInterstitialClosed() {
        if (this.bannerView != null) {
            this.bannerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInterstitialExpired() {
    }
}
