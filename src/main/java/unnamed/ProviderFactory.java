/*
 * Final implementation of ProviderResult with no members of its own.
 */
package unnamed;

public final class ProviderFactory implements ProviderResult {
}
