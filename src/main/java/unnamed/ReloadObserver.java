/*
 * Observer that, on every SortOption change, asks its TeamSelectorFragment to refresh through the
 * static refreshIfNeeded.
 */
package unnamed;

import androidx.lifecycle.Observer;

public class ReloadObserver implements Observer<SortOption> {
    public final TeamSelectorFragment fragment;

    @Override
    public void onChanged(SortOption s) {
        TeamSelectorFragment.refreshIfNeeded(fragment);
    }

    public ReloadObserver(TeamSelectorFragment fragment) {
        this.fragment = fragment;
    }
}
