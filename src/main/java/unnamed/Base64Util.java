/*
 * Thin wrappers over java.util.Base64 that pick the standard or URL-safe alphabet ('-' and '_' in
 * place of '+' and '/'), plus an error logger that forwards to CommonUtils.
 */
package unnamed;

import java.util.Base64;

public final class Base64Util {
    /** Throws IllegalArgumentException on text that is not base64. */
    public static byte[] decode(String text, boolean urlSafe) {
        return (urlSafe ? Base64.getUrlDecoder() : Base64.getDecoder()).decode(text);
    }

    public static String encode(byte[] data, boolean urlSafe) {
        return (urlSafe ? Base64.getUrlEncoder() : Base64.getEncoder()).encodeToString(data);
    }

    public static void logError(String message, Throwable error) {
        CommonUtils.logError(message, error);
    }
}
