/*
 * Supplies the JsEngine that callbacks and messages are handed to.
 */
package unnamed;

public interface JsEngineProvider {
    JsEngine getEngine();
}
