/*
 * Bridges a server-to-server ad task to MRAID banner loading. A failure goes straight to the
 * banner callback. A success hands the task result, cast to UnifiedMraidNetworkParams, to
 * mraidLoader together with the banner params and callback stored at construction.
 */
package unnamed;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;

public class MraidS2SCallback implements S2SAdTask.Callback {
    public final UnifiedBannerCallback bannerCallback;
    public final UnifiedBannerParams bannerParams;
    public final MraidLoader mraidLoader;

    public MraidS2SCallback(MraidLoader mraidLoader, UnifiedBannerParams unifiedBannerParams, UnifiedBannerCallback unifiedBannerCallback) {
        this.mraidLoader = mraidLoader;
        this.bannerParams = unifiedBannerParams;
        this.bannerCallback = unifiedBannerCallback;
    }

    @Override // com.appodeal.ads.unified.tasks.S2SAdTask.Callback
    public void onFail(LoadingError loadingError) {
        this.bannerCallback.onAdLoadFailed(loadingError);
    }

    @Override // com.appodeal.ads.unified.tasks.S2SAdTask.Callback
    public void onSuccess(Context context, Object obj) {
        // The cast throws ClassCastException if the task delivers any other object type.
        this.mraidLoader.loadMraid(context, this.bannerParams, (UnifiedMraidNetworkParams) obj, this.bannerCallback);
    }
}
