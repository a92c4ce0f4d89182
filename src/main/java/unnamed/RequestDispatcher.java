package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Delivers parsed responses.
 */
public final class RequestDispatcher {
    /** Used for posting responses. */
    public final Executor deliveryExecutor;

    /**
     * @param handler A {@link Handler} to post deliveries on.
     */
    public RequestDispatcher(Handler handler) {
        deliveryExecutor = new HandlerExecutor(handler);
    }

    public final void postResponse(QueuedRequest<?> request, ParsedResponse<?> response, Runnable runnable) {
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        deliveryExecutor.execute(new DeliveryRunnable(request, response, runnable));
    }
}
