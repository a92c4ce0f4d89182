/*
 * Reads every field into unknownFieldData and writes it back out unchanged, caching the computed
 * size. mergeFrom loops over tags until a zero tag or an end-group tag stops it, and writeTo and
 * computeSerializedSize then use the same stored data.
 */
package unnamed;

import java.io.IOException;

/**
 * Base of the nano-style messages. Fields the message does not know are kept as raw bytes and
 * written back after the known ones; a message with no known fields keeps them all that way.
 */
public abstract class ProtoMessageBase<T extends ProtoMessageBase<T>> implements ProtoMessage {
    /** Unknown fields read by mergeFrom; null while there are none. */
    public UnknownFieldData unknownFieldData;
    /** The size from the last getSerializedSize; -1 before. */
    public int cachedSize = -1;

    public ProtoMessage mergeFrom(CodedInput input) throws IOException {
        int tag;
        do {
            tag = input.readTag();
        } while (tag != 0 && storeUnknownField(input, tag));
        return this;
    }

    public void writeTo(CodedOutput output) throws IOException {
        if (unknownFieldData != null) {
            unknownFieldData.writeTo(output);
        }
    }

    /** Subclasses add their known fields to this, the size of the unknown ones. */
    public int computeSerializedSize() {
        return unknownFieldData == null ? 0 : unknownFieldData.getSerializedSize();
    }

    @Override
    public int getSerializedSize() {
        // Recomputed on every call; getCachedSize reuses the last result.
        cachedSize = computeSerializedSize();
        return cachedSize;
    }

    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /** Keeps the field whose tag was just read; false for an end-group tag, which ends the message. */
    public boolean storeUnknownField(CodedInput input, int tag) throws IOException {
        // Builds from the data kept so far and stores the result back, so fields read earlier are
        // carried along.
        UnknownFieldData.Builder builder = UnknownFieldData.newBuilder(unknownFieldData);
        boolean more = builder.mergeFieldFrom(tag, input);
        unknownFieldData = builder.build();
        return more;
    }
}
