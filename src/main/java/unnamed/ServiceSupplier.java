/*
 * Singleton supplier that returns the ReadyCheck produced by a memoized provider wrapping a
 * ReadyCheckImpl.
 */
package unnamed;

public final class ServiceSupplier implements Supplier {
   public static ServiceSupplier instance = new ServiceSupplier();
   public final Supplier<ReadyCheck> delegate = Providers.memoize(new DelegatingProvider<ReadyCheck>(new ReadyCheckImpl()));

   @Override
   public final Object get() {
      return (ReadyCheck)this.delegate.get();
   }
}
