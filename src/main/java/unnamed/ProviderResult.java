/*
 * Marker interface without methods, implemented by ProviderFactory.
 */
package unnamed;

public interface ProviderResult {
}
