/*
 * JsEngine implements this by evaluating function(args); in its web view.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Calls a named JS function with a JSON argument.
 */
public interface JsFunctionInvoker {
    void invoke(String function, JSONObject args);
}
