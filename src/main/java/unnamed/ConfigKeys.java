/*
 * Holds one boolean flag read from the measurement package's config source; it is false unless
 * that source stores true or false under its name.
 */
package unnamed;

/**
 * The config flags read for an app by the measurement components.
 */
public final class ConfigKeys {
    public static final FlagDefinition<Boolean> TARGET_FLAG = FlagDefinition.ofBoolean(
            new ConfigSource(UriBuilder.forPackage("com.google.android.gms.measurement")), "measurement.test.boolean_flag", false);
}
