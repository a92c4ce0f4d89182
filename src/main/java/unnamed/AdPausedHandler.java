/*
 * Message handler that changes the unit's ad config only when that config matches the message
 * parameters.
 */
package unnamed;

import com.google.android.gms.ads.internal.gmsg.zzv;

import java.util.Map;

/**
 * Marks the unit's ad config paused when the message names its ad unit.
 */
public final class AdPausedHandler implements zzv<AdWebView> {
    public final JsTrackingAdUnit unit;

    public AdPausedHandler(JsTrackingAdUnit unit) {
        this.unit = unit;
    }

    @Override
    public void zza(AdWebView target, Map<String, String> params) {
        // The target view is not used; only params decides the match.
        if (unit.adConfig.matches(params)) {
            unit.adConfig.setState(VideoAdConfig.PAUSED);
        }
    }
}
