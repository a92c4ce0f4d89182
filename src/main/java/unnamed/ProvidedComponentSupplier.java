/*
 * Supplies a shared ProvidedComponent through a static INSTANCE: the constructor passes a
 * ProvidedComponentFactory, wrapped in a DelegatingProvider, through Providers.memoize, and get
 * returns that provider's value.
 */
package unnamed;

public final class ProvidedComponentSupplier implements Supplier {
    public static ProvidedComponentSupplier INSTANCE = new ProvidedComponentSupplier();
    public final Supplier<ProvidedComponent> provider;

    public ProvidedComponentSupplier() {
        this.provider = Providers.memoize(new DelegatingProvider<>(new ProvidedComponentFactory()));
    }

    @Override // unnamed.Supplier
    public final Object get() {
        return (ProvidedComponent) this.provider.get();
    }
}
