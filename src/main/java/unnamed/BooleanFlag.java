/*
 * Exposes a single on/off state, read through isEnabled.
 */
package unnamed;

public interface BooleanFlag {
   boolean isEnabled();
}
