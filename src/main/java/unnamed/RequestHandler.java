/*
 * Single-method callback that receives a queued request to process.
 */
package unnamed;

public interface RequestHandler {
    void handle(QueuedRequest request);
}
