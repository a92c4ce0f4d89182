/*
 * Tap callback for list rows; the default body makes overriding optional.
 */
package unnamed;

/**
 * Told when a row is tapped outside selection mode; does nothing unless overridden.
 */
public interface ItemClickListener<T> {
    default void onItemClick(T item) {
    }
}
