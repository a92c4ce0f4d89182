/*
 * Restores an earlier filter on click: the constructor snapshots the view model's current filter,
 * and a click sets loading and republishes that snapshot.
 */
package unnamed;

import android.view.View;

/**
 * Made before a new filter is published; undo publishes the filter that was in force then.
 */
public class UndoListener implements View.OnClickListener {
    public final TeamSelectorFragment fragment;
    public final TrackingStore previous;

    public UndoListener(TeamSelectorFragment fragment) {
        this.fragment = fragment;
        this.previous = fragment.viewModel.filterState.getValue();
    }

    @Override
    public void onClick(View view) {
        fragment.viewModel.loading.setValue(Boolean.TRUE);
        // A null snapshot, taken before any filter was published, becomes a fresh TrackingStore,
        // so undo never publishes null.
        fragment.viewModel.filterState.setValue(previous == null ? new TrackingStore() : previous);
    }
}
