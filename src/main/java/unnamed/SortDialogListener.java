/*
 * Applies the team selector's sort dialog when OK is pressed: it reads the checked column and
 * direction into a SortOption, stores it in preferences, and hands it to the view model.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;

import java.util.List;

/**
 * OK in the sort dialog: the checked column and direction become the sort, kept in preferences.
 */
public class SortDialogListener implements DialogInterface.OnClickListener {
    public final TeamSelectorFragment fragment;
    public final RadioGroup directionGroup;
    public final List<SortOption> sortOptions;
    public final RadioGroup columnGroup;

    public SortDialogListener(TeamSelectorFragment fragment, RadioGroup directionGroup, List<SortOption> sortOptions, RadioGroup columnGroup) {
        this.fragment = fragment;
        this.directionGroup = directionGroup;
        this.sortOptions = sortOptions;
        this.columnGroup = columnGroup;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The sort is descending only if the descending button is checked, and any other state
        // gives ASC; with no column checked, the first option is used.
        SortOption sort = SortOption.checked(columnGroup, sortOptions, directionGroup.getCheckedRadioButtonId() == R.id.sort_desc);
        PreferenceUtils.saveSortSetting(fragment.getContext(), sort);
        // Loading is set before sortOrder changes, so whatever reacts to the new sort sees the
        // list already flagged as reloading.
        fragment.viewModel.loading.setValue(Boolean.TRUE);
        fragment.viewModel.sortOrder.setValue(sort);
    }
}
