/*
 * Minimal generic supplier, separate from java.util.function.Supplier.
 */
package unnamed;

public interface Supplier<T> {
    T get();
}
