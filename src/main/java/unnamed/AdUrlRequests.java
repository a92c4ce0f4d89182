/*
 * Keeps one shared, thread-safe map from request id to the consumer awaiting its ad url;
 * AdUrlRequest adds entries and fail removes them.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad url requests not yet answered, by request id.
 */
public final class AdUrlRequests {
    public static final AdUrlRequests pending = new AdUrlRequests();
    public final Map<String, ResultConsumer> waiting = new ConcurrentHashMap<>();

    /** Ends a request that gets no ad url: it stops waiting and its consumer is told null. */
    public void fail(String requestId) {
        // Because the entry is removed, fail acts once per id; a second call or an unknown id
        // finds null and does nothing.
        ResultConsumer consumer = waiting.remove(requestId);
        if (consumer != null) {
            consumer.onResult(null);
        }
    }
}
