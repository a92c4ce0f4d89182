/*
 * Singleton Supplier that forwards get to a delegate created once in the constructor, which wraps
 * a DelegatingProvider over a new ProviderFactory through Providers.memoize.
 */
package unnamed;

public final class SupplierHolder implements Supplier {
    public static SupplierHolder instance = new SupplierHolder();
    public final Supplier<ProviderResult> delegate;

    public SupplierHolder() {
        super();

        this.delegate = Providers.memoize(new DelegatingProvider<>(new ProviderFactory()));
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
