/*
 * Making an AdUrlRequest registers its consumer in the shared AdUrlRequests.pending map under
 * pendingResult, so creating one is itself the registration.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A request for an ad url, waiting in AdUrlRequests.pending under its id until answered.
 */
public final class AdUrlRequest {
    public final String pendingResult;
    public final JSONObject params;

    public AdUrlRequest(String pendingResult, JSONObject params, ResultConsumer onAdUrl) {
        this.pendingResult = pendingResult;
        this.params = params;
        // Map.put means a second request with the same id replaces the earlier consumer, which is
        // then never called.
        AdUrlRequests.pending.waiting.put(pendingResult, onAdUrl);
    }
}
