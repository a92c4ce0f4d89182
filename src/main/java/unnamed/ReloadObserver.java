package unnamed;

/**
 * The event payload is ignored; every change only asks the fragment to refresh if needed.
 */
public class ReloadObserver implements ob<ChangeEvent> {
    public final TeamSelectorFragment fragment;

    @Override
    public void a(ChangeEvent s) {
        TeamSelectorFragment.refreshIfNeeded(fragment);
    }

    public ReloadObserver(TeamSelectorFragment fragment) {
        this.fragment = fragment;
    }
}
