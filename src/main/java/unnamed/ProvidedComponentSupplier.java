package unnamed;

/**
 * get casts the provider's result to ProvidedComponent, so any other type throws
 * ClassCastException.
 */
public final class ProvidedComponentSupplier implements Supplier {
    public static ProvidedComponentSupplier INSTANCE = new ProvidedComponentSupplier();
    public final Supplier<ProvidedComponent> provider;

    public ProvidedComponentSupplier() {
        DelegatingProvider bload = new DelegatingProvider<>(new ProvidedComponentFactory());
        this.provider = Providers.memoize(bload);
    }

    @Override // unnamed.Supplier
    public final Object get() {
        return (ProvidedComponent) this.provider.get();
    }
}
