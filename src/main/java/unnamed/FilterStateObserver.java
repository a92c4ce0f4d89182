/*
 * Rebuilds the chip row each time the filter state changes. League ids are looked up in the view
 * model's league map, and each range filter gives up to two coloured chips. The row hides when it
 * is empty, and the fragment's list is refreshed afterwards. All chips are removed and added again
 * on every change, so no chip outlives the filter it shows.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.google.android.material.chip.Chip;

import java.util.Map;
import java.util.Set;

/**
 * Shows each active filter as a removable chip above the list (leagues by name, a lower bound on
 * red, an upper bound on blue) and rebuilds the list.
 */
public class FilterStateObserver implements Observer<TrackingStore> {
    public final TeamSelectorFragment fragment;

    public FilterStateObserver(TeamSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(TrackingStore store) {
        ViewGroup chips = fragment.binding.content.selectedChips;
        // Every change starts from an empty row, so a null store leaves the row empty and hidden.
        chips.removeAllViews();
        if (store != null) {
            Set<Long> leagueIds = store.idsByName.get("leagueId");
            Map<Long, League> leagues = fragment.viewModel.leaguesById.getValue();
            // League chips need the league map to be loaded, and an id with no league in the map
            // gets no chip.
            if (leagueIds != null && leagues != null) {
                for (Long id : leagueIds) {
                    League league = leagues.get(id);
                    if (league != null) {
                        chips.addView(fragment.createFilterChip(league.getName(), league));
                    }
                }
            }
            for (RangeFilter range : store.itemsByName.values()) {
                String label = label(range.name);
                // A bound of -1 or less counts as unset. A range with min 50.4 and max -1 gives
                // only a red chip, reading the label, then ≥ 50.
                if (range.min > -1.0f) {
                    addRangeChip(chips, label + " \u2265 " + Math.round(range.min), range, Color.RED);
                }
                if (range.max > -1.0f) {
                    addRangeChip(chips, label + " \u2264 " + Math.round(range.max), range, Color.BLUE);
                }
            }
        }
        // The row is shown only when some chip was added, so it takes no space while no filter is
        // active.
        chips.setVisibility(chips.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        TeamSelectorFragment.refreshIfNeeded(fragment);
    }

    private void addRangeChip(ViewGroup chips, String text, RangeFilter range, int colour) {
        Chip chip = fragment.createFilterChip(text, range);
        chip.setChipBackgroundColor(ColorStateList.valueOf(colour));
        chip.setTextColor(Color.WHITE);
        chips.addView(chip);
    }

    private String label(String column) {
        // A string resource named after the column supplies the label; when there is none (id 0),
        // the raw column name is shown.
        int id = fragment.getResources().getIdentifier(column, "string", fragment.requireContext().getPackageName());
        return id == 0 ? column : fragment.getString(id);
    }
}
