/*
 * Result callback that, on success, casts the result to JsonEventTarget and dispatches the stored
 * event name and JSON payload to it; failures are ignored.
 */
package unnamed;

import org.json.JSONObject;

public final class EventCallback implements ResultCallback {
    public final String eventName;

    public final JSONObject payload;

    public EventCallback(String eventName, JSONObject payload) {
        this.eventName = eventName;
        this.payload = payload;
    }

    @Override
    public final void onFailure(Throwable error) {
    }

    @Override
    public final void onSuccess(Object obj) {
        ((JsonEventTarget) obj).dispatchEvent(this.eventName, this.payload);
    }
}
