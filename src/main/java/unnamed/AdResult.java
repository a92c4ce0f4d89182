/*
 * Immutable record of one finished ad load, with 38 final fields. The constructor assigns them one
 * to one, in the order they are declared. Nothing is checked, converted or defaulted, so a null
 * passed in stays null. The lists, the Bundle and the JSON object are the caller's own objects
 * rather than copies, so later changes made through the caller's reference show here too.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

import org.json.JSONObject;

/**
 * The outcome of one ad load: what the request and response said, and the error code (-2 when the
 * load went through).
 */
public final class AdResult {
    /**
     * The request Bundle itself, not a copy.
     */
    public final Bundle request;
    /**
     * Held as a plain Object; this class never casts or reads it.
     */
    public final Object webView;
    public final List<String> clickUrls;
    public final int errorCode;
    public final List<String> impressionUrls;
    public final List<String> manualImpressionUrls;
    public final int orientation;
    public final long refreshIntervalMillis;
    public final String adUnitId;
    /**
     * Kept apart from the mediation object fields below; the constructor does not check that the
     * two agree.
     */
    public final boolean isMediation;
    public final Object mediationAdapter;
    public final Object mediationResponse;
    public final String mediationAdapterClassName;
    public final Object mediationConfig;
    public final Object mediationListener;
    /**
     * All duration and timing values are stored in whatever units the caller used.
     */
    public final long mediationTimeoutMillis;
    public final AdSizeInfo adSize;
    public final long interstitialTimeoutMillis;
    public final long timing;
    public final long loadTimeMillis;
    public final String activeViewJson;
    public final JSONObject extraData;
    public final Object nativeAd;
    public final Object rewardItem;
    public final List<String> videoStartUrls;
    public final List<String> videoCompletedUrls;
    public final boolean useCustomTabs;
    public final String safeBrowsingConfig;
    public final String gwsQueryId;
    public final List<String> fillUrls;
    public final String responseId;
    public final AdSettings settings;
    public final boolean renderInBrowser;
    public final boolean isNativeExpress;
    public final boolean closableAreaDisabled;
    public final List<String> adapterTags;
    public final boolean customCloseBlocked;
    public final String debugSignals;

    /**
     * Every argument is positional, and several neighbors share a type; for example,
     * interstitialTimeoutMillis, timing and loadTimeMillis are three longs in a row. Swapping two
     * of them still compiles and silently mixes the values.
     */
    public AdResult(Bundle request,
            Object webView,
            List<String> clickUrls,
            int errorCode,
            List<String> impressionUrls,
            List<String> manualImpressionUrls,
            int orientation,
            long refreshIntervalMillis,
            String adUnitId,
            boolean isMediation,
            Object mediationAdapter,
            Object mediationResponse,
            String mediationAdapterClassName,
            Object mediationConfig,
            Object mediationListener,
            long mediationTimeoutMillis,
            AdSizeInfo adSize,
            long interstitialTimeoutMillis,
            long timing,
            long loadTimeMillis,
            String activeViewJson,
            JSONObject extraData,
            Object nativeAd,
            Object rewardItem,
            List<String> videoStartUrls,
            List<String> videoCompletedUrls,
            boolean useCustomTabs,
            String safeBrowsingConfig,
            String gwsQueryId,
            List<String> fillUrls,
            String responseId,
            AdSettings settings,
            boolean renderInBrowser,
            boolean isNativeExpress,
            boolean closableAreaDisabled,
            List<String> adapterTags,
            boolean customCloseBlocked,
            String debugSignals) {
        this.request = request;
        this.webView = webView;
        this.clickUrls = clickUrls;
        this.errorCode = errorCode;
        this.impressionUrls = impressionUrls;
        this.manualImpressionUrls = manualImpressionUrls;
        this.orientation = orientation;
        this.refreshIntervalMillis = refreshIntervalMillis;
        this.adUnitId = adUnitId;
        this.isMediation = isMediation;
        this.mediationAdapter = mediationAdapter;
        this.mediationResponse = mediationResponse;
        this.mediationAdapterClassName = mediationAdapterClassName;
        this.mediationConfig = mediationConfig;
        this.mediationListener = mediationListener;
        this.mediationTimeoutMillis = mediationTimeoutMillis;
        this.adSize = adSize;
        this.interstitialTimeoutMillis = interstitialTimeoutMillis;
        this.timing = timing;
        this.loadTimeMillis = loadTimeMillis;
        this.activeViewJson = activeViewJson;
        this.extraData = extraData;
        this.nativeAd = nativeAd;
        this.rewardItem = rewardItem;
        this.videoStartUrls = videoStartUrls;
        this.videoCompletedUrls = videoCompletedUrls;
        this.useCustomTabs = useCustomTabs;
        this.safeBrowsingConfig = safeBrowsingConfig;
        this.gwsQueryId = gwsQueryId;
        this.fillUrls = fillUrls;
        this.responseId = responseId;
        this.settings = settings;
        this.renderInBrowser = renderInBrowser;
        this.isNativeExpress = isNativeExpress;
        this.closableAreaDisabled = closableAreaDisabled;
        this.adapterTags = adapterTags;
        this.customCloseBlocked = customCloseBlocked;
        this.debugSignals = debugSignals;
    }
}
