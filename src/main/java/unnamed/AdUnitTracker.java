/*
 * Interface for per-ad-unit trackers: JSON events go to trackEvent, with a flag for immediate
 * handling.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Tracks one ad unit: takes its events while tracking is on, until destroyed.
 */
public interface AdUnitTracker {
    void trackEvent(JSONObject event, boolean immediate);

    boolean isTrackingEnabled();

    void destroy();
}
