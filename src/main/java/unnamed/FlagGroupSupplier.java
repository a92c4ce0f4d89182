package unnamed;

public final class FlagGroupSupplier implements Supplier {
  public static FlagGroupSupplier instance = new FlagGroupSupplier();
  public final Supplier<FlagGroup> supplier;

  public FlagGroupSupplier() {
    FlagGroupImpl flags = new FlagGroupImpl();
    DelegatingProvider<FlagGroup> instanceSupplier = new DelegatingProvider<>(flags);
    supplier = Providers.memoize(instanceSupplier);
  }

  @Override
  public final Object get() {
    return supplier.get();
  }
}
