/*
 * Runs when the unit's JS engine fails to load. It turns tracking off and logs a warning naming
 * the ad unit id.
 */
package unnamed;

/**
 * Turns the unit's tracking off when its JS engine failed to load.
 */
public final class EngineFailedCallback implements Runnable {
    public final JsTrackingAdUnit unit;

    public EngineFailedCallback(JsTrackingAdUnit unit) {
        this.unit = unit;
    }

    @Override
    public void run() {
        unit.trackingEnabled = false;
        CommonUtils.logWarning("JS engine could not be loaded for " + unit.adConfig.adRequest.adUnitId);
    }
}
