/*
 * Exposes a boolean flag that defaults to false and is read from a config source scoped to the
 * measurement package; get unboxes its current value.
 */
package unnamed;

public final class CleanupOnExitFlag implements FlagSource {
    public static final FlagDefinition<Boolean> cleanupOnExit = FlagDefinition.ofBoolean(new ConfigSource(UriBuilder.forPackage("com.google.android.gms.measurement")), "measurement.scheduler.task_thread.cleanup_on_exit", false);

    @Override
    public final boolean get() {
        return CleanupOnExitFlag.cleanupOnExit.get().booleanValue();
    }
}
