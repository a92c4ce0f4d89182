/*
 * JsEngine implements this by passing the name and payload to AFMA_ReceiveMessage.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Receives named events with a JSON payload.
 */
public interface JsonEventTarget {
    void dispatchEvent(String eventName, JSONObject payload);
}
