package unnamed;

/**
 * Shared instance whose get forwards to a supplier built once in the constructor.
 */
public final class SupplierHolder implements Supplier {
    public static SupplierHolder instance = new SupplierHolder();
    public final Supplier<ProviderResult> delegate;

    public SupplierHolder() {
        super();

        ProviderFactory providerFactory = new ProviderFactory();
        DelegatingProvider delegatingProvider = new DelegatingProvider<>(providerFactory);
        this.delegate = Providers.memoize(delegatingProvider);
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
