/*
 * Declares two boolean queries; the interface itself ties neither result to the other.
 */
package unnamed;

public interface FlagProvider {
    boolean isEnabled();
    boolean isAlwaysEnabled();
}
