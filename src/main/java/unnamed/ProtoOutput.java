/*
 * Writes into the caller's array between offset and offset plus length, with position moving
 * forward and each write checked against the limit. The compute methods mirror the write methods,
 * so a size computed first tells how large a buffer to pass. Varints carry seven bits per byte,
 * low bits first.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes the protocol-buffer wire format into a byte array of fixed size, and computes the sizes
 * of what it writes. CodedOutput adds the nano-style messages.
 */
public class ProtoOutput {
    private final byte[] buffer;
    private final int limit;
    /**
     * Next index to write; stays between the offset and limit.
     */
    private int position;

    protected ProtoOutput(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public final int spaceLeft() {
        return limit - position;
    }

    public final void writeRawByte(int value) throws IOException {
        // Throws once full, leaving the buffer and position as they were.
        if (position == limit) {
            throw new IOException("CodedOutput was writing past the end of its buffer (limit " + limit + ").");
        }
        buffer[position++] = (byte) value;
    }

    public final void writeRawBytes(byte[] value) throws IOException {
        // Checks the whole length before copying, so an array that does not fit writes nothing.
        if (limit - position < value.length) {
            throw new IOException("CodedOutput was writing past the end of its buffer (limit " + limit + ").");
        }
        System.arraycopy(value, 0, buffer, position, value.length);
        position += value.length;
    }

    public final void writeRawVarint32(int value) throws IOException {
        // The mask widens without sign extension, so a negative int takes five bytes here: -1
        // becomes 0xFFFFFFFF and writes as five bytes.
        writeRawVarint64(value & 0xFFFFFFFFL);
    }

    public final void writeRawVarint64(long value) throws IOException {
        // Each pass writes the low seven bits with the high bit set to mark that more follow; 300
        // writes 0xAC then 0x02.
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            // Unsigned shift, so a negative long ends after ten bytes instead of looping forever.
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public final void writeTag(int field, int wireType) throws IOException {
        // The wire type fills the low three bits; field 1 with type 2 gives tag 10, one byte.
        writeRawVarint32(field << 3 | wireType);
    }

    /** A negative int32 is sign-extended and takes ten bytes. */
    public final void writeInt32NoTag(int value) throws IOException {
        writeRawVarint64(value);
    }

    public final void writeInt32(int field, int value) throws IOException {
        writeTag(field, 0);
        writeInt32NoTag(value);
    }

    public final void writeInt64(int field, long value) throws IOException {
        writeTag(field, 0);
        writeRawVarint64(value);
    }

    public final void writeBytes(int field, byte[] value) throws IOException {
        writeTag(field, 2);
        // Length prefix first, then the raw bytes; a three-byte value takes the tag, one length
        // byte and three bytes.
        writeRawVarint32(value.length);
        writeRawBytes(value);
    }

    public final void writeString(int field, String value) throws IOException {
        // Encoded as UTF-8, so the length prefix counts bytes, not chars.
        writeBytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    public static int computeRawVarint32Size(int value) {
        return computeRawVarint64Size(value & 0xFFFFFFFFL);
    }

    public static int computeRawVarint64Size(long value) {
        // Starts at 1 because even 0 takes a byte; 127 takes one byte and 128 takes two.
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeTagSize(int field) {
        // The wire type is left out because it only fills the low three bits, which never change
        // the varint's length.
        return computeRawVarint32Size(field << 3);
    }

    public static int computeInt32SizeNoTag(int value) {
        return computeRawVarint64Size(value);
    }

    public static int computeInt64SizeNoTag(long value) {
        return computeRawVarint64Size(value);
    }

    public static int computeInt32Size(int field, int value) {
        return computeTagSize(field) + computeInt32SizeNoTag(value);
    }

    public static int computeBytesSize(int field, byte[] value) {
        return computeTagSize(field) + computeRawVarint32Size(value.length) + value.length;
    }

    public static int computeStringSize(int field, String value) {
        // Encodes the string once for sizing; writeString encodes it again.
        return computeBytesSize(field, value.getBytes(StandardCharsets.UTF_8));
    }
}
