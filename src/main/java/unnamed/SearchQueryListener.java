/*
 * Connects a SearchView to two LiveData values: every text change sets the reload flag to true and
 * then publishes the text as the query, while a submit only clears focus. The three constructors
 * choose which view model's flag and query the view drives.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.MutableLiveData;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.SelectTeamActivity;

/**
 * Publishes each change of the search text as the list's query, with the reload flag set first
 * so the list rebuilds.
 */
public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MutableLiveData<Boolean> reload;
    public final MutableLiveData<String> query;
    public final SearchView searchView;

    public SearchQueryListener(MutableLiveData<Boolean> reload, MutableLiveData<String> query, SearchView searchView) {
        this.reload = reload;
        this.query = query;
        this.searchView = searchView;
    }

    public SearchQueryListener(TeamSelectorFragment fragment, SearchView searchView) {
        this(fragment.viewModel.loading, fragment.viewModel.searchQuery, searchView);
    }

    /** The team picker's search: its query flag and query. */
    public SearchQueryListener(SelectTeamActivity host, SearchView searchView) {
        this(host.viewModel.queryEnabled, host.viewModel.searchQuery, searchView);
    }


    @Override
    public boolean onQueryTextSubmit(String text) {
        // The query is already current from the change events, so a submit only clears focus.
        searchView.clearFocus();
        // Returning true marks the submit as handled, so the SearchView does not run its default
        // action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        // The flag is set before the query, so an observer of the query already sees reload as
        // true when it rebuilds.
        reload.setValue(Boolean.TRUE);
        query.setValue(text);
        return true;
    }
}
