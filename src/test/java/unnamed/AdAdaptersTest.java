/*
 * Checks the ad adapters' callbacks on their own, with no ad ever loaded. It covers the
 * interstitial listener toggling a banner's visibility, and AppodealXInterstitial turning load
 * errors and early shows into callback events. It also covers MraidS2SCallback sending success to
 * a loader and failure to the banner callback, and BannerHideTask dismissing only once. Each test
 * records what reaches its callbacks in a list and compares that list with the expected sequence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;

import com.appodeal.ads.AppodealUnityBannerView;
import com.appodeal.ads.BannerView;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.mraid.MraidNetwork;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodealx.sdk.AdError;
import com.appodealx.sdk.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdAdaptersTest {

    /**
     * Records each load failure by its error and each show failure as "showFailed", in arrival
     * order, so one list shows both kinds and their order.
     */
    static class RecordingCallback extends UnifiedInterstitialCallback {
        final List<Object> events = new ArrayList<>();

        @Override
        public void onAdLoadFailed(LoadingError error) {
            events.add(error);
        }

        @Override
        public void onAdShowFailed() {
            events.add("showFailed");
        }
    }

    @Test
    public void interstitialListenerHidesBannerWhileShownAndShowsItOnClickOrClose() {
        BannerView banner = new BannerView(RuntimeEnvironment.getApplication());
        AppodealInterstitialListener listener = new AppodealInterstitialListener(null, banner);
        // Being shown hides the banner (GONE); a click or a close brings it back to VISIBLE.
        listener.onInterstitialShown();
        assertEquals(View.GONE, banner.getVisibility());
        listener.onInterstitialClicked();
        assertEquals(View.VISIBLE, banner.getVisibility());
        listener.onInterstitialShown();
        listener.onInterstitialClosed();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void appodealXInterstitialReportsLoadFailuresAsNoFillAndShowBeforeLoadAsFailure() {
        RecordingCallback callback = new RecordingCallback();
        AppodealXInterstitial.InterstitialAdListener listener =
                new AppodealXInterstitial.InterstitialAdListener(callback, new ArrayList<>(), null);
        // Both a timeout and an internal error are expected to reach the callback as NoFill.
        listener.onFullScreenAdFailedToLoad(AdError.TimeoutError);
        listener.onFullScreenAdFailedToLoad(AdError.InternalError);
        // A new interstitial that never loaded: showing it must report a show failure rather than
        // throw.
        new AppodealXInterstitial().show(null, callback);
        assertEquals(List.of(LoadingError.NoFill, LoadingError.NoFill, "showFailed"), callback.events);
    }

    @Test
    public void appodealXInterstitialTracksOnlyTimeoutAs1005() {
        List<Integer> tracked = new ArrayList<>();
        AppodealXInterstitial interstitial = new AppodealXInterstitial();
        // An anonymous subclass records every code passed to trackError.
        interstitial.fullScreenAd = new InterstitialAd() {
            @Override
            public void trackError(int code) {
                tracked.add(code);
            }
        };
        // NoFill tracks nothing; only TimeoutError is tracked, with code 1005.
        interstitial.onError(LoadingError.NoFill);
        interstitial.onError(LoadingError.TimeoutError);
        assertEquals(List.of(1005), tracked);
        // After onDestroy, show is expected to report a show failure.
        interstitial.onDestroy();
        RecordingCallback callback = new RecordingCallback();
        interstitial.show(null, callback);
        assertEquals(List.of("showFailed"), callback.events);
    }

    @Test
    public void mraidS2SCallbackHandsSuccessToLoaderAndFailureToBannerCallback() {
        List<Object> loaded = new ArrayList<>();
        List<LoadingError> failed = new ArrayList<>();
        UnifiedBannerCallback bannerCallback = new UnifiedBannerCallback() {
            @Override
            public void onAdLoadFailed(LoadingError error) {
                failed.add(error);
            }
        };
        // The loader also checks that it receives the very banner callback given to
        // MraidS2SCallback.
        MraidLoader loader = (context, params, mraidParams, callback) -> {
            assertSame(bannerCallback, callback);
            loaded.add(mraidParams);
        };
        MraidS2SCallback s2sCallback = new MraidS2SCallback(loader, null, bannerCallback);
        UnifiedMraidNetworkParams params = new MraidNetwork.a();
        s2sCallback.onSuccess(RuntimeEnvironment.getApplication(), params);
        // Failure bypasses the loader and goes to the banner callback's onAdLoadFailed with the
        // same error.
        s2sCallback.onFail(LoadingError.TimeoutError);
        assertEquals(List.of(params), loaded);
        assertEquals(List.of(LoadingError.TimeoutError), failed);
    }

    @Test
    public void bannerHideTaskDismissesOnce() {
        Context context = RuntimeEnvironment.getApplication();
        int[] dismissed = {0};
        AppodealUnityBannerView bannerView = new AppodealUnityBannerView();
        bannerView.a = new PopupWindow(context) {
            @Override
            public void dismiss() {
                dismissed[0]++;
            }
        };
        // Running the task a second time must not dismiss again, and the field the window was set
        // in is expected to be null afterwards.
        BannerHideTask task = new BannerHideTask(bannerView, null, 64);
        task.run();
        task.run();
        assertEquals(1, dismissed[0]);
        assertNull(bannerView.a);
    }
}
