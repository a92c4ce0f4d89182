/*
 * Interface with one method that takes the chosen items as a list.
 */
package unnamed;

import java.util.List;

/**
 * Deletes the items chosen in a list's action mode.
 */
public interface ActionHandler<T> {
    void deleteItems(List<T> items);
}
