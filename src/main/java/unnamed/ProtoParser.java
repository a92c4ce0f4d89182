/*
 * A parser that builds a message from input with extensions.
 */
package unnamed;

public interface ProtoParser<T> {
    /** Parses a message, with no check that its required fields are set. */
    T parsePartialFrom(ProtoInput input, ProtoExtensions extensions) throws ProtoParseException;
}
