/*
 * Contract for a list's multi-selection: toggling selection mode, reading and replacing the
 * selected items, selecting all or none, and setting the ActionMode to notify.
 */
package unnamed;

import android.view.ActionMode;

import java.util.List;

/**
 * Keeps a list's multi-selection: whether selection mode is on, the selected items, and the
 * action mode told when the selection changes.
 */
public interface SelectionTracker<T> {
    void setSelectionMode(boolean selectionMode);

    List<T> getSelectedItems();

    void setSelectedItems(List<T> items);

    /** Selects every item, or none. */
    void selectAll(boolean all);

    void setSelectionListener(ActionMode listener);
}
