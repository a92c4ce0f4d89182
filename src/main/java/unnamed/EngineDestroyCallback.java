/*
 * Undoes EngineLoadedCallback. Given the unit's JS engine, it unregisters the four ad message
 * paths and clears trackingEnabled. The result must be a JsEngine, or the cast throws.
 */
package unnamed;

/**
 * Stops the engine's ad messages reaching the unit, and its tracking.
 */
public final class EngineDestroyCallback implements ResultConsumer {
    public final JsTrackingAdUnit unit;

    public EngineDestroyCallback(JsTrackingAdUnit unit) {
        this.unit = unit;
    }

    @Override
    public void onResult(Object result) {
        JsEngine engine = (JsEngine) result;
        engine.unregisterGmsg(EngineLoadedCallback.LOADED);
        engine.unregisterGmsg(EngineLoadedCallback.PAUSED);
        engine.unregisterGmsg(EngineLoadedCallback.CLICKED);
        engine.unregisterGmsg(EngineLoadedCallback.STOPPED);
        unit.trackingEnabled = false;
    }
}
