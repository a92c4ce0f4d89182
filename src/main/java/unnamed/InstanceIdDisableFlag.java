/*
 * Answers whether the instance-id integration is disabled by reading a boolean flag from a
 * measurement config source, defaulting to false, and reports itself as always available.
 */
package unnamed;

public final class InstanceIdDisableFlag implements IntegrationFlags {

  public static final FlagDefinition<Boolean> FLAG =
      FlagDefinition.ofBoolean(
          new ConfigSource(
              UriBuilder.forPackage("com.google.android.gms.measurement")),
          "measurement.integration.disable_firebase_instance_id",
          false);

  @Override
  public final boolean disableFirebaseInstanceId() {
    return FLAG.get().booleanValue();
  }

  @Override
  public final boolean isAvailable() {
    return true;
  }
}
