/*
 * Callable built with a context, the ad component, a context helper, signals, a load context and
 * settings, whose call yields the AdResult of a native load.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.zzbc;

import java.util.concurrent.Callable;

/**
 * Builds the native ad of a load. The Google Mobile Ads services are stand-ins that serve no ad
 * (see README), so the result is null and NativeAdTask reports its own.
 */
public class NativeAdLoader implements Callable<AdResult> {
    public final Context context;
    public final zzbc adComponent;
    public final AdContextHelper contextHelper;
    public final AdSignals adSignals;
    public final AdLoadContext adContext;
    public final AdSettings adSettings;

    public NativeAdLoader(Context context, zzbc adComponent, AdContextHelper contextHelper, AdSignals adSignals, AdLoadContext adContext, AdSettings adSettings) {
        this.context = context;
        this.adComponent = adComponent;
        this.contextHelper = contextHelper;
        this.adSignals = adSignals;
        this.adContext = adContext;
        this.adSettings = adSettings;
    }

    @Override
    public AdResult call() {
        // Always returns null without reading any field, so whatever runs this must handle a null
        // result.
        return null;
    }
}
