/*
 * Search action listener shared by several screens. Each constructor picks that host's reload flag
 * and query LiveData, so the same expand and collapse logic drives each of them.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.MutableLiveData;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.SelectTeamActivity;

/**
 * Opening the search action puts the kept query back into the field; closing it clears the query
 * so the whole list shows again.
 */
public class ActionExpandListener implements MenuItem.OnActionExpandListener {
    public final MutableLiveData<Boolean> reload;
    public final MutableLiveData<String> query;
    public final SearchView searchView;

    /**
     * Any LiveData pair works; the constructors below only differ in which view model fields they
     * pass.
     */
    public ActionExpandListener(MutableLiveData<Boolean> reload, MutableLiveData<String> query, SearchView searchView) {
        this.reload = reload;
        this.query = query;
        this.searchView = searchView;
    }

    public ActionExpandListener(TeamSelectorFragment fragment, SearchView searchView) {
        // The team list tab passes its loading flag as the reload flag.
        this(fragment.viewModel.loading, fragment.viewModel.searchQuery, searchView);
    }

    /** The team picker's search: its query flag and query. */
    public ActionExpandListener(SelectTeamActivity host, SearchView searchView) {
        // The team picker passes queryEnabled as the reload flag.
        this(host.viewModel.queryEnabled, host.viewModel.searchQuery, searchView);
    }


    public ActionExpandListener(PoolListFragment fragment, SearchView searchView) {
        // The pool list passes its refreshing flag as the reload flag.
        this(fragment.viewModel.refreshing, fragment.viewModel.searchQuery, searchView);
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        String kept = query.getValue();
        // With no kept query the field is left as it is. false fills the field without submitting
        // the query again.
        if (kept != null) {
            searchView.setQuery(kept, false);
        }
        // Returning true lets the action view expand.
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // The flag is set first and the query is cleared second, so each host gets both changes on
        // every collapse.
        reload.setValue(Boolean.TRUE);
        query.setValue(null);
        return true;
    }
}
