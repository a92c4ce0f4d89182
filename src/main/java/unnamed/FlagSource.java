/*
 * Declares one boolean getter, so a lambda can implement it.
 */
package unnamed;

public interface FlagSource {
    boolean get();
}
