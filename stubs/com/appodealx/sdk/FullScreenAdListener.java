// Stand-in for the AppodealX SDK, which is not served.
package com.appodealx.sdk;

public interface FullScreenAdListener {
    int getPlacementId();

    void onFullScreenAdClicked();

    void onFullScreenAdClosed(boolean finished);

    void onFullScreenAdCompleted();

    void onFullScreenAdExpired();

    void onFullScreenAdFailedToLoad(AdError error);

    void onFullScreenAdFailedToShow(AdError error);

    void onFullScreenAdLoaded(FullScreenAdObject ad);

    void onFullScreenAdShown();
}
