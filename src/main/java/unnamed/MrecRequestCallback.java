/*
 * Bridges an S2SAdTask result to the MRAID MREC adapter. onSuccess passes the returned object,
 * cast to UnifiedMraidNetworkParams, along with the stored params and callback to loadMraid;
 * onFail passes the LoadingError to that same callback.
 */
package unnamed;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidMrec;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;

/**
 * Feeds the server-to-server result into an MRAID MREC load; a failure goes to the MREC callback.
 */
public class MrecRequestCallback implements S2SAdTask.Callback {
    public final UnifiedMraidMrec adapter;
    public final UnifiedMrecParams mrecParams;
    public final UnifiedMrecCallback mrecCallback;

    public MrecRequestCallback(UnifiedMraidMrec adapter, UnifiedMrecParams mrecParams, UnifiedMrecCallback mrecCallback) {
        this.adapter = adapter;
        this.mrecParams = mrecParams;
        this.mrecCallback = mrecCallback;
    }

    @Override
    public void onFail(LoadingError loadingError) {
        // The failure goes straight to the MREC callback and no load is attempted.
        this.mrecCallback.onAdLoadFailed(loadingError);
    }

    @Override
    public void onSuccess(Context context, Object obj) {
        // The result must be UnifiedMraidNetworkParams; any other type throws ClassCastException
        // before the callback hears anything.
        this.adapter.loadMraid(context, this.mrecParams, (UnifiedMraidNetworkParams) obj, this.mrecCallback);
    }
}
