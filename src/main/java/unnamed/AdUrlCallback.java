/*
 * Takes a JS engine as its result and asks it to run a named mediation function with the stored
 * request's params.
 */
package unnamed;

public final class AdUrlCallback implements ResultConsumer {
    public final AdUrlRequest request;

    public AdUrlCallback(AdUrlRequest request) {
        this.request = request;
    }

    @Override
    public final void onResult(Object result) {
        JsFunctionInvoker engine = (JsEngine) result;
        try {
            engine.invoke("AFMA_getAdapterLessMediationAd", this.request.params);
            return;
        } catch (Exception e) {
            Base64Util.logError("Error requesting an ad url", e);
            AdUrlRequests.pending.fail(this.request.pendingResult);
            return;
        }
    }
}
