/*
 * Wraps a supplier so its value is computed once and shared by every later get.
 */
package unnamed;

public final class Providers {
    /**
     * A supplier that asks the delegate once, on the first get, and returns that result after.
     */
    public static <T> Supplier<T> memoize(final Supplier<T> delegate) {
        return new Supplier<T>() {
            volatile boolean initialized;
            T value;

            @Override
            public T get() {
                // Checked twice: the unlocked check skips the lock once set, and the one under the
                // lock keeps two threads from both calling the delegate. initialized is written
                // after value, so a reader that sees true also sees value; a null result is cached
                // too, since only the flag is tested.
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            value = delegate.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
