/*
 * Hands out a FeatureFlags object. A FeatureFlagsImpl is wrapped in a delegating provider and
 * passed through Providers.memoize, and get returns that provider's result.
 */
package unnamed;

public final class FeatureFlagsSupplier implements Supplier {
   public static FeatureFlagsSupplier INSTANCE = new FeatureFlagsSupplier();
   public final Supplier<FeatureFlags> provider = Providers.memoize(new DelegatingProvider(new FeatureFlagsImpl()));

   @Override
   public final Object get() {
      return this.provider.get();
   }

   public FeatureFlagsSupplier() {
   }
}
