// Stand-in for the Appodeal SDK, which is not served: no server is asked, the request is not filled.
package com.appodeal.ads.unified.tasks;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;

public class S2SAdTask {
    public interface Callback {
        void onSuccess(Context context, Object result);

        void onFail(LoadingError error);
    }

    public static void requestMraid(Context context, String data, UnifiedMraidNetworkParams params, UnifiedAdCallback adCallback, Callback callback) {
        callback.onFail(LoadingError.NoFill);
    }
}
