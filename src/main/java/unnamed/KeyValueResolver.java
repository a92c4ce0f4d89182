/*
 * Single-method contract that maps a key and a last-modified value to a resolved string.
 */
package unnamed;

public interface KeyValueResolver {
   String resolve(String key, String lastModifiedAt);
}
