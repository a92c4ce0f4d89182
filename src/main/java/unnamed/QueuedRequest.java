/*
 * Base for a queued request: subclasses receive either the parsed result or the error, and each
 * step of the request's life is recorded as a string marker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A request whose parsed result or error is handed to the subclass once delivered.
 */
public abstract class QueuedRequest<T> {
    public final Object lock = new Object();
    public final List<String> markers = new ArrayList<>();
    public boolean responseDelivered;
    public volatile boolean canceled;

    public void addMarker(String marker) {
        // Markers are guarded by the list's own monitor, not by the lock field.
        synchronized (markers) {
            markers.add(marker);
        }
    }

    public void finish(String marker) {
        addMarker(marker);
    }

    public abstract void deliverResponse(T result);

    public abstract void deliverError(Exception error);
}
