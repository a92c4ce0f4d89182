/*
 * Generic listener that is passed the affected item on each selection change.
 */
package unnamed;

/**
 * Told by a selectable list when a row is picked and when a picked row is dropped again.
 */
public interface SelectionListener<T> {
    void onSelectionAdded(T item);

    void onSelectionUpdated(T item);
}
