/*
 * Marker interface without methods.
 */
package unnamed;

public interface ProvidedComponent {
}
