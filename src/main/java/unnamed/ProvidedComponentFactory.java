/*
 * Final implementation of ProvidedComponent with no members of its own.
 */
package unnamed;

public final class ProvidedComponentFactory implements ProvidedComponent {
}
