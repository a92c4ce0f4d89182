/*
 * Handles bottom-navigation taps: it swaps in the tab's fragment, updates the tab state, and then
 * asks a tab that is a PoolSelectionListener to restore its spinner.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

/**
 * Shows the tab's fragment when a bottom-navigation tab is chosen (0 team list, 1 new game,
 * 2 pool list), sets the toolbar for it and lets the tab restore its spinner selection.
 */
public class TabSelectionListener implements AHBottomNavigation.OnTabSelectedListener {
    public final BottomNavFragment fragment;

    public TabSelectionListener(BottomNavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        // Reselecting the current tab does nothing but still reports the tap as handled.
        if (wasSelected) {
            return true;
        }
        // Position 0 maps to listFragment and 2 to detailFragment; every other position, including
        // 1, maps to settingsFragment.
        Fragment tab = position == 0 ? fragment.listFragment
                : position == 2 ? fragment.detailFragment : fragment.settingsFragment;
        fragment.switchFragment(tab);
        fragment.updateTabState(position);
        if (tab instanceof PoolSelectionListener) {
            ((PoolSelectionListener) tab).restoreSpinnerSelection();
        }
        return true;
    }
}
