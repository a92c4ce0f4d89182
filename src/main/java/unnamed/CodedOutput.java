/*
 * Writes nano-style messages by adding length-delimited nested messages to ProtoOutput's encoding,
 * over the whole of one byte array. writeMessage writes the cached size and does not compute it,
 * so computeMessageSize must have run on the same message first.
 */
package unnamed;

import java.io.IOException;

/** The writer of the nano-style messages: ProtoOutput plus nested messages. */
public final class CodedOutput extends ProtoOutput {
    private CodedOutput(byte[] buffer) {
        super(buffer, 0, buffer.length);
    }

    public static CodedOutput newInstance(byte[] buffer) {
        return new CodedOutput(buffer);
    }

    /** Uses the size cached by computeMessageSize, as written sizes must match computed ones. */
    public void writeMessage(int field, ProtoMessageBase<?> value) throws IOException {
        writeTag(field, 2);
        writeRawVarint32(value.getCachedSize());
        value.writeTo(this);
    }

    public static int computeMessageSize(int field, ProtoMessageBase<?> value) {
        int size = value.getSerializedSize();
        // Tag, then the body length as a varint, then the body: for field 1 and a 3-byte body this
        // is 1 + 1 + 3 = 5 bytes.
        return computeTagSize(field) + computeRawVarint32Size(size) + size;
    }
}
