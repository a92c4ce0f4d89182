/*
 * Reads two boolean measurement settings from a config source bound to one package, each with a
 * built-in default. Engagement reporting defaults to on, and redundant-engagement removal defaults
 * to off. The flag definitions are created once in the static initializer. Each getter reads the
 * flag's current value through get and unboxes it.
 */
package unnamed;

public final class EngagementFlags implements EngagementSettings {
   public static final FlagDefinition<Boolean> engagementReportingEnabled;
   public static final FlagDefinition<Boolean> redundantEngagementRemovalEnabled;

   static {
      ConfigSource source = new ConfigSource(UriBuilder.forPackage("com.google.android.gms.measurement"));
      engagementReportingEnabled = FlagDefinition.ofBoolean(source, "measurement.collection.efficient_engagement_reporting_enabled_2", true);
      redundantEngagementRemovalEnabled = FlagDefinition.ofBoolean(source, "measurement.collection.redundant_engagement_removal_enabled", false);
      FlagDefinition.ofLong(source, "measurement.id.collection.redundant_engagement_removal_enabled", 0L);
   }

   @Override
   public final boolean isRedundantEngagementRemovalEnabled() {
      return redundantEngagementRemovalEnabled.get().booleanValue();
   }

   @Override
   public final boolean isEnabled() {
      return engagementReportingEnabled.get().booleanValue();
   }
}
