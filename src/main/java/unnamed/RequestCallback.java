/*
 * Completion listener that passes its stored request to the handler whatever the success flag is.
 */
package unnamed;

public final class RequestCallback implements CompletionListener {
    public final RequestHandler handler;
    public final QueuedRequest request;

    public RequestCallback(RequestHandler handler, QueuedRequest request) {
        this.handler = handler;
        this.request = request;
    }

    @Override // unnamed.CompletionListener
    public final void onComplete(boolean success) {
        this.handler.handle(this.request);
    }
}
