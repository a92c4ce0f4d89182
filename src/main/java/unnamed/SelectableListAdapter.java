/*
 * An ItemAdapter that starts in selection mode, reports each selection change to a
 * SelectionListener and sets selectionChanged after updates.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

public class SelectableListAdapter<T> extends ItemAdapter<T> {
    public final SelectionListener<T> selectionListener;

    public SelectableListAdapter(Context context, ListItem.ItemType itemType, DiffUtil.ItemCallback<T> diffCallback,
                                 SelectionListener<T> selectionListener) {
        super(context, itemType, diffCallback);
        this.selectionListener = selectionListener;
        this.selectionMode = true;
    }

    @Override
    public void addSelection(int position, T team) {
        // The selection list is created lazily on the first add; position is not used here.
        if (selectedItems == null){
            selectedItems = new ArrayList<>();
        }
        selectedItems.add(team);
        // The listener is told only after the item is added and refreshSelection has run.
        refreshSelection();
        selectionListener.onSelectionAdded(team);
    }

    @Override
    public void updateSelection(int position, T team) {
        super.updateSelection(position, team);
        this.selectionListener.onSelectionUpdated(team);
        selectionChanged = true;
    }

    public void toggleSelection(T item){
        // Finds the row by equals; the same index goes to notifyItemChanged, whose payload lets a
        // bound row rebind partially.
        final int index = getItems().indexOf(item);
        // Calls the base updateSelection directly, so the listener below is notified once rather
        // than also through the override.
        super.updateSelection(index, item);
        selectionListener.onSelectionUpdated(item);
        selectionChanged = true;
        this.notifyItemChanged(index, "Changed selection");
    }
}
