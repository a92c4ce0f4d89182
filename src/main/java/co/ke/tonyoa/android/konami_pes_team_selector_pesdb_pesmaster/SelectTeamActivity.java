/*
 * Shows a paged list of teams from a TeamViewModel, lets the user pick one or several, shows the
 * picks as removable chips, and hands the chosen team ids back to the caller as the "SELECTED_IDS"
 * long array. onCreate reads the "IS_MULTI_SELECT" and "EXEMPTED_TEAMS" extras and pushes the
 * exempted ids into the view model. The exempted-ids observer turns querying on and calls
 * reloadTeams, which moves this activity's observation from the old teams LiveData to the one that
 * queryTeams produces. teamsObserver then feeds each page list to the adapter and marks the load
 * state. Selection callbacks edit the shared selectedTeams set, which redraws the chips and the
 * options menu. Search query changes and pull-to-refresh also rerun the query.
 */
package co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data.SyncWorker;

import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import unnamed.PoolSection;
import unnamed.SelectableListAdapter;
import unnamed.BaseActivity;
import unnamed.TeamViewModel;
import unnamed.TeamSyncObserver;
import unnamed.ListItem;
import unnamed.SearchQueryListener;
import unnamed.ActivitySelectTeamBinding;
import unnamed.ActionExpandListener;
import unnamed.ChipCloseListener;
import androidx.lifecycle.Observer;
import unnamed.LoadState;
import unnamed.LoadStateViewBinder;
import unnamed.SelectionListener;
import androidx.paging.PagedList;
import androidx.lifecycle.ViewModelProvider;

/**
 * Activity for displaying and allowing selection of Konami PES teams.
 */
public class SelectTeamActivity extends BaseActivity {
    public ActivitySelectTeamBinding binding;
    /**
     * Set from the "IS_MULTI_SELECT" extra and false when it is absent; when false, the first
     * selection returns at once and the done menu item is never shown.
     */
    public boolean multiSelect;
    public SelectableListAdapter<PoolSection> teamAdapter;
    public TeamViewModel viewModel;

    /**
     * Registered on searchQuery; the new query string is not read here, each change just rebuilds
     * the team query through reloadTeams.
     */
    public Observer<String> messageObserver = new Observer<String>() { @Override public void onChanged(final String message) {
            SelectTeamActivity.reloadTeams(SelectTeamActivity.this); }};

    /** Restarts querying of the database. */
    @SuppressWarnings("ConstantConditions")
    public static void reloadTeams(final SelectTeamActivity activity) {
        // An unset queryEnabled counts as false, so no query runs until the exempted-ids observer
        // or a refresh sets it true.
        if ((activity.viewModel.queryEnabled.getValue() != null)? activity.viewModel.queryEnabled.getValue() : false) {
            final LiveData<PagedList<PoolSection>> oldTeams = activity.viewModel.teams;
            // Drops this activity's observers from the old LiveData before queryTeams replaces it,
            // so the old source stops pushing lists to the adapter alongside the new one.
            if (oldTeams != null) { oldTeams.removeObservers(activity); }
            activity.viewModel.queryTeams();
            // The field is read again after queryTeams, because that call is expected to replace
            // viewModel.teams.
            final LiveData<PagedList<PoolSection>> newTeams = activity.viewModel.teams;
            if (newTeams != null) { newTeams.observe(activity, activity.teamsObserver); }
        }
    }

    public Observer<PagedList<PoolSection>> teamsObserver = new Observer<PagedList<PoolSection>>() { @Override public void onChanged(final PagedList<PoolSection> teamList) {
        SelectTeamActivity.this.teamAdapter.submitList(teamList);
        // Each delivered list marks loading as done, and the message depends on whether the list
        // is empty.
        SelectTeamActivity.this.viewModel.loadState.setValue(new LoadState(LoadState.Status.LOADED, SelectTeamActivity
        .this.getLoadMessage(teamList))); }};

    /**
     * Returns the message for the loaded state: null for an empty list, otherwise an empty string.
     *
     * @param teamList The current list of teams.
     */
    private String getLoadMessage(final PagedList<?> teamList) {
        // For example, a null list or one of size 0 gives null, and a list of 5 teams gives "".
        return ((teamList == null) || (teamList.size() == 0))? null : "";
    }

    public Observer<Set<PoolSection>> selectedObserver = teams -> {
        // The chips are rebuilt from scratch on every change, so a team removed from the set also
        // loses its chip.
        SelectTeamActivity.this.binding.selectedChips.removeAllViews();

        // A null or empty selection hides the chip row entirely.
        if ((teams == null) || (teams.size() <= 0)) {
            SelectTeamActivity.this.binding.selectedChips.setVisibility(View.GONE);
        } else {
            SelectTeamActivity.this.binding.selectedChips.setVisibility(View.VISIBLE);
            for (final PoolSection team: teams) {
                final ViewGroup chipGroup = SelectTeamActivity.this.binding.selectedChips;
                // The themed wrapper applies a fixed style resource to this chip only.
                final Chip chip = new Chip(new ContextThemeWrapper(SelectTeamActivity.this, 2131755649), null);
                chip.setText(team.pool.teamName);
                // The tag carries the team object, so the close-icon handler can get it back from
                // the chip view.
                chip.setTag(team);
                chip.setCheckable(false);
                chip.setCloseIconVisible(true);
                chip.setOnCloseIconClickListener(new ChipCloseListener(SelectTeamActivity.this));
                chipGroup.addView(chip);
            }
        }
    };

    public SelectionListener<PoolSection> selectionListener = new SelectionListener<PoolSection>() {
    @Override public void onSelectionUpdated(final PoolSection team) {
        //Item de-selected
        final TeamViewModel model = SelectTeamActivity.this.viewModel;
        Set<PoolSection> selected = model.selectedTeams.getValue();
        // No selection has been stored yet, so a fresh set is started.
        if (selected == null) { selected = new HashSet<>(); }
        selected.remove(team);
        // The same set instance is set back, because setValue still notifies observers and this
        // redraws the chips.
        model.selectedTeams.setValue(selected);
        // Makes onPrepareOptionsMenu run again, so the done item can appear or vanish.
        SelectTeamActivity.this.invalidateOptionsMenu();
    }

    @Override public void onSelectionAdded(final PoolSection team) {
        //Item selected
        final TeamViewModel model = SelectTeamActivity.this.viewModel;
        Set<PoolSection> selected = model.selectedTeams.getValue();
        if (selected == null) { selected = new HashSet<>(); }
        selected.add(team);
        model.selectedTeams.setValue(selected);
        // In single-select mode, adding a team ends the activity at once with that team as the
        // result.
        if (!SelectTeamActivity.this.multiSelect) { SelectTeamActivity.this.returnSelectedTeams(); }
        SelectTeamActivity.this.invalidateOptionsMenu();
    }};

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and not attached, then bound and set as the
        // content view.
        this.binding = ActivitySelectTeamBinding.bind(this.getLayoutInflater().inflate(R.layout.activity_select_team, ((ViewGroup)null ), false));
        this.setContentView(this.binding.root);
        this.setTitle(this.getString(R.string.select_team_title));
        this.multiSelect = this.getIntent().getBooleanExtra("IS_MULTI_SELECT", false);
        this.teamAdapter = new SelectableListAdapter<>(this, ListItem.ItemType.ITEM_TEAM,
        PoolSection.DIFF_CALLBACK, this.selectionListener);

        //Get the view model
        this.viewModel = new ViewModelProvider(this).get(TeamViewModel.class);
        final long[] exemptedIds = this.getIntent().getLongArrayExtra("EXEMPTED_TEAMS");
        // The comparison is by array reference, not content, so a distinct array is always set,
        // and setting it triggers the exempted-ids observer registered below.
        if (this.viewModel.exemptedIds.getValue() != exemptedIds) { this.viewModel.exemptedIds.setValue(exemptedIds); }
        // Seeds the adapter with a copy of the selection kept in the view model, so teams picked
        // before recreation appear checked again.
        this.teamAdapter.selectedItems = new ArrayList<>(this.viewModel.getSelectedTeams());
        this.teamAdapter.notifyDataSetChanged();
        this.binding.teamsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.binding.teamsRecycler.setAdapter(this.teamAdapter);
        // The binder maps each load state onto the empty text, the list, the refresh spinner and
        // the empty button.
        this.viewModel.loadState.observe(this, new LoadStateViewBinder(this.getString(R.string.team_list_empty_prompt),
            this.getString(R.string.team_button_label), this.binding.emptyText, this.binding.teamsRecycler, this.binding.swipeRefresh , this.binding.emptyButton));
        this.viewModel.searchQuery.observe(this, this.messageObserver);
        this.viewModel.selectedTeams.observe(this, this.selectedObserver);
        // Any change to the exempted ids enables querying and rebuilds the query.
        this.viewModel.exemptedIds.observe(this, new Observer<long[]>() { @Override public void onChanged(
        final long[] pools) { SelectTeamActivity.this.viewModel.queryEnabled.setValue(true); SelectTeamActivity.reloadTeams(SelectTeamActivity.this); }});

        // Re-attaches to a teams LiveData the view model already holds, without querying again.
        if (this.viewModel.teams != null) { this.viewModel.teams.observe(this, this.teamsObserver); }
        this.viewModel.syncState.observe(this, new TeamSyncObserver(this.binding.swipeRefresh));
        this.binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() { @Override public void onRefresh() {
            // A false return from enqueueSync shows a short snackbar using a fixed string resource
            // id.
            if (!SyncWorker.enqueueSync(SelectTeamActivity.this)) {
                Snackbar.make(SelectTeamActivity.this.binding.teamsRecycler, 2131689521, Snackbar.LENGTH_SHORT).show();
            }
            // The query is re-enabled and rerun whether or not the sync was enqueued.
            SelectTeamActivity.this.viewModel.queryEnabled.setValue(true);
            SelectTeamActivity.reloadTeams(SelectTeamActivity.this); }});
        this.binding.addButton.setOnClickListener(this::onAddTeamClick);
        this.binding.emptyButton.setOnClickListener(this::onOpenTeamClick);
    }

    @Override public boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_select_team, menu);
        // The settings item in the shared menu resource is not offered on this screen.
        menu.removeItem(R.id.action_settings);
        // The done action shows as a text label, since its icon is cleared.
        menu.findItem(R.id.action_done).setTitle(this.getString(R.string.select_team_done_label))
        .setIcon(null);
        final MenuItem searchViewMenuItem = menu.findItem(R.id.action_select_team_search);
        final SearchView teamSearchView = (SearchView)searchViewMenuItem.getActionView();
        // The query listener and the expand listener both get this activity and the search view.
        teamSearchView.setOnQueryTextListener(new SearchQueryListener(this, teamSearchView));
        teamSearchView.setIconified(true);
        teamSearchView.setIconifiedByDefault(true);
        searchViewMenuItem.setOnActionExpandListener(new ActionExpandListener(this, teamSearchView));
        return true;
    }

    @Override public boolean onPrepareOptionsMenu(final Menu menu) {
        final MenuItem searchViewMenuItem = menu.findItem(R.id.action_select_team_search);
        // A non-null stored query re-expands the search view, so an active search stays visible
        // after the menu is rebuilt.
        if (this.viewModel.searchQuery.getValue() != null) { searchViewMenuItem.expandActionView(); }
        // For example, with multi-select on and 2 teams chosen the done item stays, but in
        // single-select mode, or with 0 chosen, it is removed.
        if (!this.multiSelect || (this.viewModel.getSelectedTeams().size() <= 0)) { menu.removeItem(R.id.action_done); }
        return true;
    }

    @Override public boolean onOptionsItemSelected(final MenuItem menuItem) {
        final int menuItemId = menuItem.getItemId();
        // Items other than done go to the default handling.
        if (menuItemId != R.id.action_done) { return super.onOptionsItemSelected(menuItem); }
        this.returnSelectedTeams(); //Done selecting
        return true;
    }

    /** Returns the selected items to the caller and finishes this Activity. */
    public final void returnSelectedTeams() {
        final Intent result = new Intent();
        final Set<PoolSection> teams = this.viewModel.getSelectedTeams();
        // The array size equals the set size, so 3 selected teams give a long[3], filled in the
        // set's iteration order.
        final long ids[] = new long[teams.size()];
        int i = 0;
        for (final PoolSection currentTeam: teams) { ids[i ++] = currentTeam.pool.teamId; }
        result.putExtra("SELECTED_IDS", ids);
        // The caller gets RESULT_OK with the ids, and the activity then closes.
        this.setResult(RESULT_OK, result);
        this.finish();
    }

    /** Launches TeamActivity. */
    public void onAddTeamClick(final View view) {
        // Opens TeamActivity without waiting for a result.
        this.startActivity(new Intent(SelectTeamActivity.this, TeamActivity.class));
    }

    /** Launches TeamActivity. */
    public void onOpenTeamClick(final View view) {
        // Same target as the add button; this handler is wired to the button shown with the empty
        // list.
        this.startActivity(new Intent(SelectTeamActivity.this, TeamActivity.class));
    }
}
