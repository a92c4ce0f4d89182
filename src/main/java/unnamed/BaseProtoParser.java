/*
 * Abstract ProtoParser base with no members of its own.
 */
package unnamed;

public abstract class BaseProtoParser<T> implements ProtoParser<T> {
}
