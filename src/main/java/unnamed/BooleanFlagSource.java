/*
 * Contract reporting three boolean states: available, first run and ready.
 */
package unnamed;

public interface BooleanFlagSource {

  boolean isAvailable();

  boolean isFirstRun();

  boolean isReady();
}
