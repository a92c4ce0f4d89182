/*
 * Declares an empty interface, implemented by ServiceFlagsImpl with no members.
 */
package unnamed;

public interface ServiceFlags {
}
