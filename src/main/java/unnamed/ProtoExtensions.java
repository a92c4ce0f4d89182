/*
 * Offers one shared, empty instance; the private constructor stops others being made.
 */
package unnamed;

/** Registry of extensions; the messages here have none, so there is only the empty one. */
public final class ProtoExtensions {
    public static final ProtoExtensions EMPTY = new ProtoExtensions();

    private ProtoExtensions() {
    }
}
