// Stand-in for the Appodeal SDK, which is not served: no ad is ever filled.
package com.appodeal.ads;

import android.app.Activity;

public class Appodeal {
    public static final int NONE = 0;
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int BANNER_VIEW = 64;

    static int initializedTypes;
    static InterstitialCallbacks interstitialCallbacks;

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
        initializedTypes |= adTypes;
    }

    public static boolean isInitialized(int adTypes) {
        return adTypes != NONE && (initializedTypes & adTypes) == adTypes;
    }

    public static void updateConsent(boolean consent) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setBannerViewId(int id) {
    }

    /** Nothing is fetched. */
    public static void cache(Activity activity, int adTypes) {
    }

    /**
     * Always false in this stub; in the Appodeal SDK it is true once an ad of the given types has
     * been loaded.
     */
    public static boolean isLoaded(int adTypes) {
        return false;
    }

    /** No ad is shown; an interstitial reports the failure to the callbacks that were set. */
    public static boolean show(Activity activity, int adTypes) {
        if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
            interstitialCallbacks.onInterstitialShowFailed();
        }
        return false;
    }

    public static void hide(Activity activity, int adTypes) {
    }

    public static void onResume(Activity activity, int adTypes) {
    }

    public static void destroy(int adTypes) {
    }
}
