/*
 * Ad tracker that sends its work through a JsEngine from the provider. The constructor registers
 * load and failure callbacks on that engine. trackEvent and destroy also queue callback pairs on
 * it, each with a no-op failure handler. isTrackingEnabled returns the public trackingEnabled
 * field as it stands. The four zzv listener fields are handler objects bound to this instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.gmsg.zzab;
import com.google.android.gms.ads.internal.gmsg.zzv;

import org.json.JSONObject;

@AdsInternal
public final class JsTrackingAdUnit implements AdUnitTracker {
    public boolean trackingEnabled;
    public final VideoAdConfig adConfig;
    public final Context context;
    public JsEngine jsEngine;
    public final zzab gmsgHandler;
    public final zzv<AdWebView> adLoadedListener = new ConditionalMapHandler(this);
    public final zzv<AdWebView> adPausedListener = new AdPausedHandler(this);
    public final zzv<AdWebView> adClickedListener = new AdClickedHandler(this);
    public final zzv<AdWebView> adStoppedListener = new AdStoppedHandler(this);

    public JsTrackingAdUnit(VideoAdConfig adConfig, JsEngineProvider engineProvider, Context context) {
        this.adConfig = adConfig;
        this.context = context;
        this.gmsgHandler = new zzab(this.context);
        this.jsEngine = engineProvider.getEngine();
        // The callbacks receive this instance, so they can reach its fields once the engine is
        // ready.
        this.jsEngine.addCallbacks(new EngineLoadedCallback(this), new EngineFailedCallback(this));
        // String.valueOf turns a null id into "null", so the log always gets some text after the
        // prefix except when the id is empty.
        String adUnitId = String.valueOf(this.adConfig.adRequest.adUnitId);
        AdLogger.logInfo(adUnitId.length() != 0 ? "Core JS tracking ad unit: ".concat(adUnitId) : new String("Core JS tracking ad unit: "));
    }

    @Override // unnamed.AdUnitTracker
    public final void trackEvent(JSONObject event, boolean immediate) {
        this.jsEngine.addCallbacks(new JsonEventCallback(event), new NoOpFailureCallback());
    }

    @Override // unnamed.AdUnitTracker
    public final boolean isTrackingEnabled() {
        return this.trackingEnabled;
    }

    @Override // unnamed.AdUnitTracker
    public final void destroy() {
        // The destroy callback is queued before release is called on the engine.
        this.jsEngine.addCallbacks(new EngineDestroyCallback(this), new NoOpFailureCallback());
        this.jsEngine.release();
    }
}
