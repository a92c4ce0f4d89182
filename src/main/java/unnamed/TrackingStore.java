/*
 * Holds per-name tracking data in two maps and a changed flag. getOrCreateItem creates a
 * RangeFilter for a name on first request and caches it, so later calls with the same name return
 * that same instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TrackingStore {
    public boolean changed;
    public Map<String, Set<Long>> idsByName = new HashMap<>();
    public Map<String, RangeFilter> itemsByName = new HashMap<>();

    public RangeFilter getOrCreateItem(String name) {
        RangeFilter trackingItem = this.itemsByName.get(name);
        if (trackingItem != null) {
            return trackingItem;
        }
        // New items start with -1.0f for both values; HashMap also accepts a null name as a key.
        trackingItem = new RangeFilter(name, -1.0f, -1.0f);
        this.itemsByName.put(name, trackingItem);
        return trackingItem;
    }
}
