/*
 * Base for fixed certificate byte arrays. fromString writes one byte per char, so any char above
 * 255 becomes '?'.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Certificate bytes of a known signer.
 */
public abstract class ConverterFactory {
    public final byte[] bytes;

    protected ConverterFactory(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The bytes of text written one char per byte (ISO-8859-1). */
    public static byte[] fromString(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }
}
