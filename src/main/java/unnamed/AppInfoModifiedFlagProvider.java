/*
 * Exposes a boolean configuration flag with a default of false, read from a package-scoped config
 * source. isEnabled returns the flag's current value, while isAlwaysEnabled reports true whatever
 * the flag holds.
 */
package unnamed;

public final class AppInfoModifiedFlagProvider implements FlagProvider {
   public static final FlagDefinition<Boolean> useAppInfoModifiedFlag = FlagDefinition.ofBoolean(
           new ConfigSource(UriBuilder.forPackage("com.google.android.gms.measurement")), "measurement.service.use_appinfo_modified", false);

   @Override
   public final boolean isEnabled() {
      return useAppInfoModifiedFlag.get().booleanValue();
   }

   @Override
   public final boolean isAlwaysEnabled() {
      return true;
   }
}
