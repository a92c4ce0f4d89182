/*
 * Implements FeatureFlags without adding any members.
 */
package unnamed;

public final class FeatureFlagsImpl implements FeatureFlags {
}
