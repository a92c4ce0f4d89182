/*
 * Applies the pool list's sort dialog when OK is pressed: it builds a SortOption from the checked
 * field and direction, saves it to preferences, and then pushes it to the view model.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;

import java.util.List;

/**
 * OK in the pool list's sort dialog: the checked field and order become the sort, kept in
 * preferences.
 */
public class SortConfirmListener implements DialogInterface.OnClickListener {
    public final PoolListFragment fragment;
    public final RadioGroup orderGroup;
    public final List<SortOption> sortFields;
    public final RadioGroup sortFieldGroup;

    public SortConfirmListener(PoolListFragment fragment, RadioGroup orderGroup, List<SortOption> sortFields, RadioGroup sortFieldGroup) {
        this.fragment = fragment;
        this.orderGroup = orderGroup;
        this.sortFields = sortFields;
        this.sortFieldGroup = sortFieldGroup;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The sort is descending only when the descending button is checked, so no checked
        // direction gives ASC; an unchecked field falls back to the first option.
        SortOption sort = SortOption.checked(sortFieldGroup, sortFields, orderGroup.getCheckedRadioButtonId() == R.id.sort_order_desc);
        PreferenceUtils.savePoolSort(fragment.getContext(), sort);
        // Refreshing is raised before the new sort is posted, so observers of sortOrder find the
        // list already marked as reloading.
        fragment.viewModel.refreshing.setValue(Boolean.TRUE);
        fragment.viewModel.sortOrder.setValue(sort);
    }
}
