/*
 * When handed to JsEngine.addCallbacks, the result is the engine itself, which implements
 * JsonEventTarget; a result of any other type fails the cast.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Sends a tracking event to the engine (a JsonEventTarget) as an active view update.
 */
public final class JsonEventCallback implements ResultConsumer {
    public final JSONObject event;

    public JsonEventCallback(JSONObject event) {
        this.event = event;
    }

    @Override
    public void onResult(Object result) {
        ((JsonEventTarget) result).dispatchEvent("AFMA_updateActiveView", event);
    }
}
