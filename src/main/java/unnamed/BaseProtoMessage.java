/*
 * Abstract base for full protocol messages. Its Builder adds unknown-field handling to the lite
 * builder and supplies the errors for type mismatches and missing required fields.
 */
package unnamed;

public abstract class BaseProtoMessage extends BaseProtoMessageLite implements ProtoMessage {
    public abstract static class Builder extends BaseProtoMessageLite.Builder implements ProtoMessage.Builder {
        public abstract BaseProtoMessage.Builder applyUnknownFields(UnknownFieldData unknownFields);

        /** Reached for messages of another type than the builder's, which cannot be merged. */
        public BaseProtoMessage.Builder mergeMessage(ProtoMessage message) {
            throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
        }

        public static RuntimeException newUninitializedMessageException(ProtoMessage message) {
            // Only the message's simple class name goes into the text, not which fields are
            // missing.
            return new IllegalStateException("Message missing required fields: " + message.getClass().getSimpleName());
        }
    }
}
