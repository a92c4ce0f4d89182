/*
 * Hands out a ServiceFlags object. A ServiceFlagsImpl is wrapped in a delegating provider and
 * passed through Providers.memoize, and get casts and returns that provider's result.
 */
package unnamed;

public final class ServiceFlagsSupplier implements Supplier {
   public static ServiceFlagsSupplier INSTANCE = new ServiceFlagsSupplier();
   public final Supplier<ServiceFlags> provider = Providers.memoize(new DelegatingProvider(new ServiceFlagsImpl()));

   @Override
   public final Object get() {
      return (ServiceFlags)this.provider.get();
   }

   public ServiceFlagsSupplier() {
   }
}
