/*
 * One-method contract: given a context, banner params, MRAID network params and a callback, load
 * the banner and report through that callback.
 */
package unnamed;

import android.content.Context;

import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;

/**
 * Loads an MRAID banner from the parameters a server-to-server request returned.
 */
public interface MraidLoader {
    void loadMraid(Context context, UnifiedBannerParams params, UnifiedMraidNetworkParams mraidParams, UnifiedBannerCallback callback);
}
