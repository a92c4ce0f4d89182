/*
 * Holds one static value shared across threads; volatile makes writes visible to all of them.
 */
package unnamed;

public final class SharedValues {
    /** The last result of a LongReflectionTask. */
    public static volatile Long lastLongValue;
}
