/*
 * Delivers a parsed result or error to its request on whichever thread runs it. It then either
 * marks the response as intermediate or finishes the request, and last runs the optional
 * follow-up.
 */
package unnamed;

/**
 * Hands a response to its request on the delivery thread, then runs the follow-up.
 */
public final class DeliveryRunnable implements Runnable {
    public final QueuedRequest request;
    public final ParsedResponse response;
    public final Runnable runnable;

    public DeliveryRunnable(QueuedRequest request, ParsedResponse response, Runnable runnable) {
        this.request = request;
        this.response = response;
        this.runnable = runnable;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        // A canceled request gets no result, no error and no follow-up; it is only finished.
        if (request.canceled) {
            request.finish("canceled-at-delivery");
            return;
        }
        if (response.isSuccess()) {
            request.deliverResponse(response.result);
        } else {
            request.deliverError(response.error);
        }
        // An intermediate response leaves the request open, so a later final response can still
        // deliver and finish it.
        if (response.intermediate) {
            request.addMarker("intermediate-response");
        } else {
            request.finish("done");
        }
        if (runnable != null) {
            runnable.run();
        }
    }
}
