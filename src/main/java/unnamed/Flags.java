/*
 * Holds the ad id flag read from the ads package's config source.
 */
package unnamed;

public final class Flags {
    /** Whether the advertising id may be read; off unless stored. */
    public static final FlagDefinition<Boolean> FLAG_AD_ID = FlagDefinition.ofBoolean(
            new ConfigSource(UriBuilder.forPackage("com.google.android.gms.ads")), "ad_id_enabled", false);
}
