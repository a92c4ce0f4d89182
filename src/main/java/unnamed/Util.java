/*
 * Static bounds and byte-range checks.
 */
package unnamed;

public final class Util {
    public static void checkOffsetAndCount(long size, long offset, long count) {
        // OR keeps the sign bit, so the first test catches either value being negative. Using size
        // - offset avoids overflowing offset + count. For example, size 10, offset 4 and count 7
        // throws because 6 < 7.
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, offset, count));
        }
    }

    /**
     * The ranges are not checked here; callers must ensure both lie inside their arrays, or
     * indexing throws.
     */
    public static boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }
}
