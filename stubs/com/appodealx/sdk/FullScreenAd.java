// Stand-in for the AppodealX SDK, which is not served: no ad is ever filled.
package com.appodealx.sdk;

import android.app.Activity;

import org.json.JSONObject;

import java.util.List;

public abstract class FullScreenAd {
    public FullScreenAdListener listener;

    public void loadAd(Activity activity, String url, List<JSONObject> ads, Long segmentId, FullScreenAdListener listener) {
        this.listener = listener;
        listener.onFullScreenAdFailedToLoad(AdError.NoFill);
    }

    public void show(Activity activity) {
        if (listener != null) {
            listener.onFullScreenAdFailedToShow(AdError.NoFill);
        }
    }

    public void trackError(int code) {
    }

    public void destroy() {
        listener = null;
    }
}
