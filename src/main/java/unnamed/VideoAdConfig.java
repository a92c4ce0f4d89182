/*
 * Holds one ad unit's id, a state from the three constants, and a map of values reported for it.
 * matches tests whether a message's adUnitId names this unit. process merges a message's entries
 * into the map, and setState replaces the state.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One tracked ad unit as its JS tracking reports it: messages naming its ad unit id change its
 * state or add the values they report.
 */
public class VideoAdConfig {
    public static final int CLICKED = 1, PAUSED = 2, STOPPED = 3;
    public final AdUnitRequest adRequest;
    public final Map<String, String> reported = new HashMap<>();
    /**
     * The state starts at 0, which is none of the constants, until setState is called.
     */
    public int state;

    public VideoAdConfig(String adUnitId) {
        this.adRequest = new AdUnitRequest(adUnitId);
    }

    public boolean matches(Map params) {
        // A null unit id never matches, and neither does a message without an adUnitId entry,
        // since equals(null) is false.
        return adRequest.adUnitId != null && adRequest.adUnitId.equals(params.get("adUnitId"));
    }

    public void setState(int state) {
        this.state = state;
    }

    @SuppressWarnings("unchecked")
    public void process(Map params) {
        // A key reported again replaces its earlier value.
        reported.putAll(params);
    }

    public static final class AdUnitRequest {
        public final String adUnitId;

        public AdUnitRequest(String adUnitId) {
            this.adUnitId = adUnitId;
        }
    }
}
