/*
 * Single-method source of a list of items of type T.
 */
package unnamed;

import java.util.List;

public interface ListProvider<T> {
    List<T> getItems();
}
