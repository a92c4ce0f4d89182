/*
 * Handler that, when invoked, takes the unit's ad config and hands the parameter map to process
 * only if the config matches it. The target argument is ignored.
 */
package unnamed;

import com.google.android.gms.ads.internal.gmsg.zzv;

import java.util.Map;

public final class ConditionalMapHandler implements zzv {
  public final JsTrackingAdUnit unit;

  @Override
  public final void zza(Object target, Map params) {
    VideoAdConfig config = this.unit.adConfig;
    if(config.matches(params)) {
      config.process(params);
    }

  }

  public ConditionalMapHandler(JsTrackingAdUnit unit) {
    this.unit = unit;
  }
}
