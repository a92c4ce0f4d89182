// Stand-in for the Appodeal SDK, which is not served: the callbacks an ad network adapter reports to.
package com.appodeal.ads.unified;

import android.os.Bundle;

import com.appodeal.ads.LoadingError;

public abstract class UnifiedAdCallback {
    public void onAdLoadFailed(LoadingError error) {
    }

    public void onAdClicked() {
    }

    public void onAdExpired() {
    }

    public void onAdInfoRequested(Bundle info) {
    }

    public void printError(String message, Object code) {
    }
}
