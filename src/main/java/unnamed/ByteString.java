/*
 * Wraps a byte array with text views (base64, hex, UTF-8), slicing, ASCII lowercasing, range
 * comparison and value equality. Every derived ByteString gets a fresh array, but the constructor
 * keeps the array it is given, so callers must not change that array afterwards.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

/**
 * An immutable string of bytes.
 */
public class ByteString {
    public final byte[] data;
    /** Arrays.hashCode of the bytes; 0 until computed. */
    public transient int hash;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public String base64() {
        return Base64.getEncoder().encodeToString(data);
    }

    public String hex() {
        StringBuilder result = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // The >> operator extends the sign, so the mask keeps one nibble: byte -1 gives 15 and
            // 15, written "ff".
            result.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return result.toString();
    }

    public String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    public int size() {
        return data.length;
    }

    public byte[] toByteArray() {
        // Returns a copy, so callers cannot change the held bytes.
        return data.clone();
    }

    public ByteString substring(int beginIndex, int endIndex) {
        // On 5 bytes, (2, 5) yields 3 bytes, (2, 2) yields none, and (3, 2) throws.
        if (beginIndex < 0 || endIndex > data.length || endIndex < beginIndex) {
            throw new IllegalArgumentException("substring " + beginIndex + ".." + endIndex + " of " + data.length);
        }
        return new ByteString(Arrays.copyOfRange(data, beginIndex, endIndex));
    }

    /** The bytes with A-Z turned to a-z. */
    public ByteString toAsciiLowercase() {
        byte[] lower = data.clone();
        for (int i = 0; i < lower.length; i++) {
            if (lower[i] >= 'A' && lower[i] <= 'Z') {
                // Adds 32, the distance from 'A' to 'a'; bytes outside A-Z, including parts of
                // UTF-8 multibyte characters, stay unchanged.
                lower[i] += 'a' - 'A';
            }
        }
        return new ByteString(lower);
    }

    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        return other.rangeEquals(otherOffset, data, offset, byteCount);
    }

    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // byteCount is subtracted rather than added to the offsets, and a request out of range
        // returns false instead of throwing.
        return offset >= 0 && offset <= data.length - byteCount && otherOffset >= 0
                && otherOffset <= other.length - byteCount
                && Util.arrayRangeEquals(data, offset, other, otherOffset, byteCount);
    }

    /** Appends the bytes to the buffer as one shared segment. */
    public void write(Buffer buffer) {
        Segment segment = new Segment(data, 0, data.length, true, false);
        // An empty buffer gets a one-segment ring linked to itself; otherwise the segment is
        // pushed after the tail, head.prev.
        if (buffer.head == null) {
            segment.prev = segment;
            segment.next = segment;
            buffer.head = segment;
        } else {
            buffer.head.prev.push(segment);
        }
        buffer.size += data.length;
    }

    @Override
    public boolean equals(Object obj) {
        // Sizes are compared first, so the byte comparison only runs for equal lengths.
        return obj == this || obj instanceof ByteString && ((ByteString) obj).size() == data.length
                && ((ByteString) obj).rangeEquals(0, data, 0, data.length);
    }

    @Override
    public int hashCode() {
        // Caches the hash; bytes whose hash is 0 are rehashed on every call and give the same
        // value.
        return hash != 0 ? hash : (hash = Arrays.hashCode(data));
    }

    @Override
    public String toString() {
        return "[size=" + size() + " hex=" + hex() + "]";
    }
}
