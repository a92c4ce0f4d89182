/*
 * Immutable holder for the inputs of one ad load. The constructor stores each value as given, with
 * no checks.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaej;

import org.json.JSONObject;

/**
 * One ad load: its request, the server's response, the ad size, when it started, extra data and
 * settings.
 */
public class AdLoadContext {
    public final AdRequestParams request;
    /**
     * Typed by the SDK's own zzaej class.
     */
    public final zzaej response;
    public final AdSizeInfo size;
    /**
     * Stored exactly as passed; nothing here sets or converts it.
     */
    public final long timing;
    public final JSONObject extraData;
    public final AdSettings options;

    public AdLoadContext(AdRequestParams request, zzaej response, AdSizeInfo size, long timing, JSONObject extraData, AdSettings options) {
        this.request = request;
        this.response = response;
        this.size = size;
        this.timing = timing;
        this.extraData = extraData;
        this.options = options;
    }
}
