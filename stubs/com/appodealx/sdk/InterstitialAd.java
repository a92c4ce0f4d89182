// Stand-in for the AppodealX SDK, which is not served.
package com.appodealx.sdk;

public class InterstitialAd extends FullScreenAd {
}
