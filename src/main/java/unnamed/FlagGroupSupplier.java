package unnamed;

public final class FlagGroupSupplier implements Supplier {
  public static FlagGroupSupplier instance = new FlagGroupSupplier();
  public final Supplier<FlagGroup> supplier;

  public FlagGroupSupplier() {
    FlagGroupImpl flags = new FlagGroupImpl();
    InstanceSupplier<FlagGroup> instanceSupplier = new InstanceSupplier<>(flags);
    supplier = SupplierUtils.wrap(instanceSupplier);
  }

  @Override
  public final Object get() {
    return supplier.get();
  }
}
