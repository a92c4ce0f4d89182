/*
 * Wires a loaded JS engine to a tracking ad unit by registering the unit's four listeners under
 * the message paths kept here. EngineDestroyCallback uses the same paths to unregister them.
 */
package unnamed;

/**
 * Once the unit's JS engine has loaded, routes the engine's ad messages to the unit's handlers and
 * turns tracking on.
 */
public final class EngineLoadedCallback implements ResultConsumer {
    public static final String LOADED = "/adLoaded", PAUSED = "/adPaused", CLICKED = "/adClicked", STOPPED = "/adStopped";
    public final JsTrackingAdUnit unit;

    public EngineLoadedCallback(JsTrackingAdUnit unit) {
        this.unit = unit;
    }

    @Override
    public void onResult(Object result) {
        JsEngine engine = (JsEngine) result;
        engine.registerGmsg(LOADED, unit.adLoadedListener);
        engine.registerGmsg(PAUSED, unit.adPausedListener);
        engine.registerGmsg(CLICKED, unit.adClickedListener);
        engine.registerGmsg(STOPPED, unit.adStoppedListener);
        // Tracking turns on only after all four listeners are registered.
        unit.trackingEnabled = true;
    }
}
