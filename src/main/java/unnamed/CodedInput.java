/*
 * Parses protocol-buffer wire data from a byte array by tracking an absolute read position and an
 * end that a pushed length limit can pull in. readTag returns 0 at that end, which is how a nested
 * mergeFrom knows its message is over. readMessage pushes the limit, merges, checks that the stop
 * came from the limit, then restores the old limit and recomputes the end. Varints, raw bytes and
 * strings all go through readRawByte or readRawBytes, which throw when a read would pass the end.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads the protocol-buffer wire format from a byte array: varints, tags, length-delimited values
 * and nested messages inside length limits. The full-style messages see it as ProtoInput.
 */
public final class CodedInput implements ProtoInput.ArrayInput {
    /**
     * readMessage refuses to nest deeper than this, which bounds the mergeFrom recursion that each
     * nested message adds.
     */
    private static final int RECURSION_LIMIT = 64;

    private final byte[] buffer;
    /**
     * getPosition, rewindToPosition and getData count positions from here.
     */
    private final int bufferStart;
    /** End of the readable bytes: the end of the input or the current limit, whichever is first. */
    private int bufferSize;
    /** Bytes past the current limit, given back when the limit is lifted. */
    private int bufferSizeAfterLimit;
    private int bufferPos;
    private int recursionDepth;
    /** The last tag read; 0 at the end of the input or of a limit. */
    public int lastTag;
    /** Absolute end of the current length limit; Integer.MAX_VALUE when there is none. */
    public int currentLimit = Integer.MAX_VALUE;

    private CodedInput(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.bufferStart = offset;
        this.bufferPos = offset;
        this.bufferSize = offset + length;
    }

    public static CodedInput newInstance(byte[] buffer) {
        return new CodedInput(buffer, 0, buffer.length);
    }

    @Override
    public int readTag() throws IOException {
        if (bufferPos == bufferSize) {
            lastTag = 0;
            return 0;
        }
        lastTag = readVarint32();
        // A tag is the field number shifted left by 3 plus the wire type: tag 8 is field 1 with a
        // varint, and any tag below 8 means field 0 and is rejected.
        if ((lastTag >>> 3) == 0) {
            throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    @Override
    public int readInt32() throws IOException {
        return readVarint32();
    }

    /** A varint of up to ten bytes; bits above 32 are dropped, so a negative int32 reads back. */
    public int readVarint32() throws IOException {
        return (int) readVarint64();
    }

    public long readVarint64() throws IOException {
        long result = 0;
        // Seven bits per byte, low group first, until a byte lacks the top bit: 0xAC 0x02 gives 44
        // + 256 = 300. Ten bytes fill all 64 bits, so an eleventh continuation byte throws.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ProtoParseException("CodedInput encountered a malformed varint.");
    }

    public String readString() throws IOException {
        // Bytes that are not valid UTF-8 become replacement characters instead of failing.
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    public byte[] readBytes() throws IOException {
        return readRawBytes(readVarint32());
    }

    /** Reads a length-delimited message into msg, within a limit of its length. */
    public void readMessage(ProtoMessageBase<?> msg) throws IOException {
        int length = readVarint32();
        if (recursionDepth >= RECURSION_LIMIT) {
            throw new ProtoParseException("Protocol message had too many levels of nesting.");
        }
        // Under the limit, readTag returns 0 after the message's last byte, so mergeFrom stops
        // there instead of reading the enclosing fields.
        int oldLimit = pushLimit(length);
        recursionDepth++;
        msg.mergeFrom(this);
        // A non-zero tag means mergeFrom returned before readTag reported the end of the limit.
        if (lastTag != 0) {
            throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
        }
        recursionDepth--;
        // The old limit is put back directly, and recomputing then gives back the bytes held
        // beyond the inner limit.
        currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    /** Limits reading to the next byteLimit bytes; returns the old limit to restore afterwards. */
    public int pushLimit(int byteLimit) throws ProtoParseException {
        if (byteLimit < 0) {
            throw new ProtoParseException("CodedInput encountered an embedded string or message which claimed to have negative size.");
        }
        // Made absolute: at position 10 a length of 5 gives limit 15, which must fit inside both
        // the outer limit and the real end of the input.
        byteLimit += bufferPos;
        int oldLimit = currentLimit;
        if (byteLimit > oldLimit || byteLimit > bufferSize + bufferSizeAfterLimit) {
            throw truncated();
        }
        currentLimit = byteLimit;
        recomputeBufferSizeAfterLimit();
        return oldLimit;
    }

    public void recomputeBufferSizeAfterLimit() {
        bufferSize += bufferSizeAfterLimit;
        // With 100 bytes from offset 0 and limit 15, bufferSize becomes 15 and 85 bytes are held
        // back; once the limit is back at Integer.MAX_VALUE, all 100 bytes are readable again.
        bufferSizeAfterLimit = bufferSize > currentLimit ? bufferSize - currentLimit : 0;
        bufferSize -= bufferSizeAfterLimit;
    }

    /** Bytes left before the current limit, or -1 when there is no limit. */
    public int getBytesUntilLimit() {
        return currentLimit == Integer.MAX_VALUE ? -1 : currentLimit - bufferPos;
    }

    public int getPosition() {
        return bufferPos - bufferStart;
    }

    /** Goes back to an earlier position and takes tag as the last tag read. */
    public void rewindToPosition(int position, int tag) {
        // Only backwards or in place; the position is relative to bufferStart, as getPosition
        // returns it.
        if (position < 0 || position > bufferPos - bufferStart) {
            throw new IllegalArgumentException("Position " + position + " is out of range");
        }
        bufferPos = bufferStart + position;
        lastTag = tag;
    }

    /** Copies length bytes from position offset. */
    public byte[] getData(int offset, int length) {
        return Arrays.copyOfRange(buffer, bufferStart + offset, bufferStart + offset + length);
    }

    /** Skips the value of the field whose tag was just read; false for an end-group tag. */
    public boolean skipField(int tag) throws IOException {
        // The low three bits are the wire type: 0 varint, 1 eight fixed bytes, 2 length-prefixed,
        // 3 group start, 4 group end, 5 four fixed bytes.
        switch (tag & 7) {
            case 0:
                readVarint64();
                return true;
            case 1:
                readRawBytes(8);
                return true;
            case 2:
                readRawBytes(readVarint32());
                return true;
            case 3:
                int inner;
                // Skips inner fields until one reports an end-group tag or the input or limit
                // ends.
                do {
                    inner = readTag();
                } while (inner != 0 && skipField(inner));
                // The end tag must name the same field with wire type 4, so start tag 11 expects
                // 12; running out of input leaves lastTag at 0 and throws.
                if (lastTag != ((tag & ~7) | 4)) {
                    throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                }
                return true;
            case 4:
                return false;
            case 5:
                readRawBytes(4);
                return true;
            default:
                throw new ProtoParseException("Protocol message tag had invalid wire type.");
        }
    }

    private byte readRawByte() throws IOException {
        // Stopping at bufferSize means a varint cannot run past the current limit.
        if (bufferPos == bufferSize) {
            throw truncated();
        }
        return buffer[bufferPos++];
    }

    private byte[] readRawBytes(int size) throws IOException {
        if (size < 0) {
            throw new ProtoParseException("CodedInput encountered an embedded string or message which claimed to have negative size.");
        }
        // The comparison uses a difference, so a huge size cannot overflow a sum.
        if (size > bufferSize - bufferPos) {
            throw truncated();
        }
        bufferPos += size;
        return Arrays.copyOfRange(buffer, bufferPos - size, bufferPos);
    }

    private static ProtoParseException truncated() {
        return new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
