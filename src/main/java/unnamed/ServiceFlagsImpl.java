/*
 * Implements ServiceFlags with a final, member-less class that cannot be subclassed.
 */
package unnamed;

public final class ServiceFlagsImpl implements ServiceFlags {
}
