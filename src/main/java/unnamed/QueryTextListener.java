/*
 * Connects the pool list's search field to its view model, so each text change raises the
 * refreshing flag and sets the search query.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

/**
 * The pool list's search field: each change of the text becomes the list's query.
 */
public class QueryTextListener extends SearchQueryListener {
    public QueryTextListener(PoolListFragment fragment, SearchView searchView) {
        super(fragment.viewModel.refreshing, fragment.viewModel.searchQuery, searchView);
    }
}
