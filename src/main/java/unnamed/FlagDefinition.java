/*
 * Reads a named flag from its ConfigSource's value map on every get, parsing the stored text by
 * the type of the default. Boolean flags accept only true or false, in any case. Any other default
 * type is parsed as a Long.
 */
package unnamed;

/**
 * A named flag read from its config source; the default is used when the source holds no value for
 * the name or holds one that does not parse as the default's type.
 */
public final class FlagDefinition<T> {
    public final ConfigSource source;
    public final String name;
    public final T defaultValue;

    public FlagDefinition(ConfigSource source, String name, T defaultValue) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static FlagDefinition<Boolean> ofBoolean(ConfigSource source, String name, boolean defaultValue) {
        return new FlagDefinition<>(source, name, defaultValue);
    }

    public static FlagDefinition<Long> ofLong(ConfigSource source, String name, long defaultValue) {
        return new FlagDefinition<>(source, name, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public T get() {
        String stored = source.values.get(name);
        if (stored == null) {
            return defaultValue;
        }
        // The default's runtime type picks the parser, so a null default goes to the Long branch.
        if (defaultValue instanceof Boolean) {
            // "TRUE" gives true, while "yes" or "1" falls back to the default.
            if (stored.equalsIgnoreCase("true") || stored.equalsIgnoreCase("false")) {
                return (T) Boolean.valueOf(stored);
            }
            return defaultValue;
        }
        try {
            // For a Long flag, "42" gives 42 and "4.2" gives the default.
            return (T) Long.valueOf(stored);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
