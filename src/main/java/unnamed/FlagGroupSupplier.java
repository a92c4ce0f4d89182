/*
 * Exposes one static instance whose get forwards to a Providers.memoize wrapper around a
 * delegating provider of a new FlagGroupImpl.
 */
package unnamed;

public final class FlagGroupSupplier implements Supplier {
  public static FlagGroupSupplier instance = new FlagGroupSupplier();
  public final Supplier<FlagGroup> supplier;

  public FlagGroupSupplier() {
    supplier = Providers.memoize(new DelegatingProvider<FlagGroup>(new FlagGroupImpl()));
  }

  @Override
  public final Object get() {
    return supplier.get();
  }
}
