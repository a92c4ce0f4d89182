package unnamed;

import com.google.android.gms.ads.internal.gmsg.zzv;

import java.util.Map;

public final class ConditionalMapHandler implements zzv {
  public final JsTrackingAdUnit mapHandler;

  @Override
  public final void zza(Object target, Map params) {
    VideoAdConfig config = this.mapHandler.adConfig;
    if(config.matches(params)) {
      config.process(params);
    }

  }

  public ConditionalMapHandler(JsTrackingAdUnit mapHandler) {
    this.mapHandler = mapHandler;
  }
}
