/*
 * Declares an empty interface; implementing it needs no members.
 */
package unnamed;

public interface FlagGroup {
}
