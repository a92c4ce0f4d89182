/*
 * Implements FlagGroup with a final class that adds no fields or methods.
 */
package unnamed;

public final class FlagGroupImpl implements FlagGroup {
}
