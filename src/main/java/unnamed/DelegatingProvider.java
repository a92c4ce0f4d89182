/*
 * A Supplier that returns the instance given at construction on every call, null included.
 */
package unnamed;

/**
 * Supplies the one instance it was given.
 */
public final class DelegatingProvider<T> implements Supplier<T> {
    public final T instance;

    public DelegatingProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
