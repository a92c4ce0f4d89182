/*
 * Shows pools in a paged, searchable, sortable list with pull-to-refresh, a banner ad, and buttons
 * that open PoolActivity. onCreateView binds the layout, builds the adapter and both view models,
 * and wires the LiveData observers. Search changes, sort changes and pull-to-refresh all call
 * reload, which swaps the paged LiveData that itemsObserver watches. itemsObserver feeds pages to
 * the adapter and publishes a LOADED state. Sort choices made in the options-menu dialog go to
 * SortConfirmListener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.PoolActivity;
import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;
import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data.SyncWorker;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class PoolListFragment extends Fragment implements PoolListCallbacks, PoolSelectionListener {
    public PoolSearchViewModel viewModel;
    public ItemAdapter<PoolItem> adapter;
    public SharedViewModel sharedViewModel;
    public PoolListBinding binding;
    /**
     * A null or empty list gives a LOADED state with a null message, while any items give an empty
     * string. So 0 pools reports null and 3 pools reports "".
     */
    public Observer<PagedList<PoolItem>> itemsObserver = new Observer<PagedList<PoolItem>>(){
        @Override
        public void onChanged(PagedList<PoolItem> pools) {
            adapter.submitList(pools);
            PoolListFragment.this.viewModel.loadState.setValue(new LoadState(LoadState.Status.LOADED, (pools == null || pools.size() == 0) ? null : ""));
        }
    };
    /**
     * Despite its name, this observer is registered on the search query, so every query change
     * calls reload.
     */
    public Observer<String> syncObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            reload(PoolListFragment.this);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as the adapter and observers across
        // configuration changes.
        setRetainInstance(true);
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu would not be invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Expects the menu to already contain action_search, because this method inflates no menu
        // of its own.
        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setOnQueryTextListener(new QueryTextListener(this, searchView));
        searchView.setIconified( true );
        searchView.setIconifiedByDefault(true);
        menuItem.setOnActionExpandListener(new ActionExpandListener(this, searchView));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pool_list, container, false);
        // Bind the required views; the id of the first missing one is reported
        int missingId = R.id.pool_list_banner;
        BannerView bannerView = v.findViewById(R.id.pool_list_banner);
        if (bannerView != null) {
            // missingId moves forward before each lookup, so the thrown message names the first
            // view that was absent.
            missingId = R.id.pool_list_content;
            View content = v.findViewById(R.id.pool_list_content);
            if (content != null) {
                PoolListContentBinding contentBinding = PoolListContentBinding.bind(content);
                binding = new PoolListBinding((LinearLayout) v, bannerView, contentBinding);
                // The activity must have set sharedViewModel.binding already, because its toolbar
                // is read straight away.
                this.sharedViewModel = new ViewModelProvider(getActivity()).get(SharedViewModel.class);
                Context context = getContext();
                Toolbar toolbar = sharedViewModel.binding.appBar.toolbar;
                ItemAdapter<PoolItem> adapter = new ItemAdapter<>(context, ListItem.ItemType.ITEM_POOL, PoolItem.DIFF_CALLBACK);
                adapter.actionToolbar = toolbar;
                // The same adapter fills every listener role the selection callback takes.
                adapter.actionHandler = new SelectionActionCallback<>(context, adapter, adapter, adapter, adapter, adapter.itemType, adapter);
                this.adapter = adapter;
                // This view model is fragment-scoped, so the search and sort state lives as long
                // as this retained fragment.
                viewModel =  new ViewModelProvider(this).get(PoolSearchViewModel.class);
                binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.content.recyclerView.setAdapter(adapter);
                // Binds load state to the message text, list, swipe layout and add button. It uses
                // separate texts for a search with no results and for a failed sync.
                viewModel.loadState.observe(getViewLifecycleOwner(), new LoadStateViewBinder(getString(R.string.search_no_pool_results), getString(R.string.sync_failed),
                        binding.content.messageText, binding.content.recyclerView, binding.content.swipeRefresh, binding.content.addPoolButton));
                viewModel.searchQuery.observe(getViewLifecycleOwner(), syncObserver);
                viewModel.sortOrder.observe(getViewLifecycleOwner(), new Observer<SortOption>() {
                    @Override
                    public void onChanged(SortOption sortOption) {
                        reload(PoolListFragment.this);
                    }
                });
                // pagedPoolItems may be null here. In that case no list is observed until reload
                // runs with refreshing set.
                LiveData<PagedList<PoolItem>> pools = viewModel.pagedPoolItems;
                if (pools != null)
                    pools.observe(this.getViewLifecycleOwner(), this.itemsObserver);
                viewModel.oneTimeWork.observe(getViewLifecycleOwner(), new TeamSyncObserver(binding.content.swipeRefresh));
                binding.content.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // When enqueueSync returns false, a no-connection snackbar is shown. The
                        // refresh flag is still set and reload still runs.
                        if (!SyncWorker.enqueueSync(getContext())) {
                            Snackbar.make(binding.content.recyclerView, R.string.sync_no_connection, Snackbar.LENGTH_SHORT).show();
                        }
                        // reload does nothing while refreshing is null or false, so the flag must
                        // be set before the call.
                        viewModel.refreshing.setValue(true);
                        reload(PoolListFragment.this);
                    }
                });
                binding.content.addPoolButton.setOnClickListener(this::onAddPoolClicked);
                binding.content.createPoolButton.setOnClickListener(this::onCreatePoolClicked);
                return binding.root;
            }
        }
        // Reached only when the banner or the content container is missing from the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
    }

    /**
     * Static, taking the fragment, so anonymous observers can call it. It acts only while
     * refreshing is true, and it never resets that flag. It clears the adapter, detaches the
     * current paged LiveData, has the view model rebuild pagedPoolItems, and observes the new list
     * with itemsObserver. Detaching first stops the old list from feeding the adapter.
     */
    public static void reload(PoolListFragment source) {
        if (source.viewModel.refreshing.getValue() != null && source.viewModel.refreshing.getValue()) {
            source.adapter.reset();
            LiveData<PagedList<PoolItem>> oldLive = source.viewModel.pagedPoolItems;
            // removeObservers drops every observer this view owner has on the old LiveData, not
            // only itemsObserver.
            if (oldLive != null)
                oldLive.removeObservers(source.getViewLifecycleOwner());
            source.viewModel.refreshPools();
            LiveData<PagedList<PoolItem>> newLive = source.viewModel.pagedPoolItems;
            if (newLive != null)
                newLive.observe(source.getViewLifecycleOwner(), source.itemsObserver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner for the host activity each time the fragment returns to the
        // foreground.
        Appodeal.onResume(getActivity(), Appodeal.BANNER);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Deselect-all is removed every time the menu is prepared, so it never shows on this
        // screen.
        menu.removeItem(R.id.menu_deselect_all);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Any non-null query, even an empty one, reopens the search view, so the query survives
        // menu re-creation.
        if (viewModel.searchQuery.getValue() != null) {
            searchItem.expandActionView();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.sub_action_sort == item.getItemId()) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View view = inflater.inflate(R.layout.dialog_sort_order, null, false);
            RadioGroup orderGroup = view.findViewById(R.id.sort_order_group);
            RadioGroup sortFieldGroup = view.findViewById(R.id.sort_field_group);
            // The view model's current sort wins, and the saved preference is used only when none
            // is set yet.
            SortOption lastSelected = viewModel.sortOrder.getValue();
            if (lastSelected == null) {
                lastSelected = PreferenceUtils.loadPoolSortOrder(getContext());
            }
            // Any direction other than "ASC" checks the descending button.
            orderGroup.check(lastSelected.direction.equals("ASC") ? R.id.sort_order_asc : R.id.sort_order_desc);
            ArrayList<SortOption> sortFields = new ArrayList<>();
            // Pool name is the only sort field offered.
            sortFields.add(new SortOption(getString(R.string.sort_by_pool_name), "pool_name", "ASC"));
            PreferenceUtils.populateSortOptions(sortFieldGroup, sortFields, lastSelected.column, getContext());
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.sort_order_dialog_title);
            builder.setView(view);
            // The listener receives both radio groups and the field list, so it can read the
            // chosen options when OK is pressed.
            builder.setPositiveButton(R.string.dialog_ok, new SortConfirmListener(this, orderGroup, sortFields, sortFieldGroup));
            builder.create().show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onAddPoolClicked(View view) {
        startActivity(new Intent(getContext(), PoolActivity.class));
    }

    /**
     * Both buttons open the same PoolActivity with no extras.
     */
    public void onCreatePoolClicked(View view) {
        startActivity(new Intent(getContext(), PoolActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys the banner ad through the SDK once this fragment's view is gone.
        Appodeal.destroy(Appodeal.BANNER);
    }

    @Override
    public void onDataChanged() {
        // Only the adapter is cleared; the paged LiveData is not rebuilt here.
        adapter.reset();
    }

    @Override
    public void restoreSpinnerSelection() {
        // Shows the banner ad in this fragment's banner view, located by its id.
        PreferenceUtils.showBannerAd(getActivity(), binding.bannerView.getId());
    }
}
