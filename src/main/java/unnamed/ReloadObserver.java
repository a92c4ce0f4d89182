package unnamed;

import androidx.lifecycle.Observer;

/**
 * The event payload is ignored; every change only asks the fragment to refresh if needed.
 */
public class ReloadObserver implements Observer<ChangeEvent> {
    public final TeamSelectorFragment fragment;

    @Override
    public void onChanged(ChangeEvent s) {
        TeamSelectorFragment.refreshIfNeeded(fragment);
    }

    public ReloadObserver(TeamSelectorFragment fragment) {
        this.fragment = fragment;
    }
}
