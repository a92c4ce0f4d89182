/*
 * Null and the zero-length string both count as empty, but whitespace does not.
 */
package unnamed;

public final class StringUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
