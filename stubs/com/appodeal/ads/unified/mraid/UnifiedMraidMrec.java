// Stand-in for the Appodeal SDK, which is not served: the base of an MRAID MREC adapter. No ad is filled.
package com.appodeal.ads.unified.mraid;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;

public abstract class UnifiedMraidMrec {
    public abstract void requestMraid(Context context, UnifiedAdParams params, UnifiedMraidNetworkParams mraidParams, UnifiedAdCallback callback, String data);

    public abstract UnifiedMraidNetworkParams obtainMraidParams(Activity activity, UnifiedAdParams params, Object data, UnifiedAdCallback callback);

    public void loadMraid(Context context, UnifiedMrecParams params, UnifiedMraidNetworkParams mraidParams, UnifiedMrecCallback callback) {
        callback.onAdLoadFailed(LoadingError.NoFill);
    }
}
