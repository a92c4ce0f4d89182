/*
 * Keeps flag values per config uri in one process-wide map, so every ConfigSource built for an
 * equal uri reads and writes the same value map.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stored flag values under one config uri, by flag name. Sources made for the same uri share
 * one store.
 */
public final class ConfigSource {
    public static final Map<Uri, Map<String, String>> stores = new ConcurrentHashMap<>();
    public final Uri uri;
    public final Map<String, String> values;

    public ConfigSource(Uri uri) {
        this.uri = uri;
        Map<String, String> store = new ConcurrentHashMap<>();
        // putIfAbsent keeps the first store for a uri even when two threads build sources at once,
        // and the losing thread's new map is dropped.
        Map<String, String> existing = stores.putIfAbsent(uri, store);
        this.values = existing == null ? store : existing;
    }
}
