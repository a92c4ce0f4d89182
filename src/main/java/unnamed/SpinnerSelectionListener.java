/*
 * Forwards edition spinner choices to the visible tab when that tab is a PoolPickerCallback,
 * passing the position and the chosen Pes's id. Construction puts the spinner back on the tab's
 * saved position before any selection is handled.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.List;
import java.util.Map;

/**
 * The toolbar's edition spinner: a choice goes to the visible tab as its position and the
 * edition's id. On a new list the spinner is first put back on the tab's saved position.
 */
public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final BottomNavFragment fragment;
    public final List<Pes> selections;
    public final List<Map<String, Object>> data;
    public final Spinner spinner;

    public SpinnerSelectionListener(BottomNavFragment fragment, List<Pes> selections, List<Map<String, Object>> data, Spinner spinner) {
        this.fragment = fragment;
        this.selections = selections;
        this.data = data;
        this.spinner = spinner;
        if (fragment.viewableFragment instanceof PoolPickerCallback) {
            int saved = ((PoolPickerCallback) fragment.viewableFragment).getSavedPosition();
            // A saved position outside data, such as -1 or one past a list that is now shorter, is
            // ignored, and the spinner keeps its current item.
            if (saved >= 0 && saved < data.size()) {
                spinner.setSelection(saved);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions are checked against selections, not data, because the id comes from
        // selections; position 5 with only four selections, for example, is dropped.
        if (position < 0 || position >= selections.size() || !(fragment.viewableFragment instanceof PoolPickerCallback)) {
            return;
        }
        Pes pes = selections.get(position);
        ((PoolPickerCallback) fragment.viewableFragment).onItemSelected(position, pes.getId());
    }

    /**
     * Clearing the spinner leaves the tab's current choice as it is.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
