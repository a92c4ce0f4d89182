/*
 * Two boolean switches for engagement handling, read through this interface.
 */
package unnamed;

public interface EngagementSettings {
    boolean isRedundantEngagementRemovalEnabled();
    boolean isEnabled();
}
