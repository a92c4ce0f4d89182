/*
 * Holds a registry config and a string-keyed map of entries that starts empty; the HashMap has no
 * locking of its own.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@ClassMarker
public final class ResourceRegistry {
    public final RegistryConfig config;
    public final Map<String, RegistryEntry> entries;

    public ResourceRegistry(RegistryConfig config) {
        this.config = config;
        entries = new HashMap<>();
    }
}
