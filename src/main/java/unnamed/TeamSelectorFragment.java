/*
 * Shows a paged list whose rows switch between PoolSection teams and PesTeamRecord entries,
 * depending on the pool picked in the activity's spinner, with search, sort, filter and
 * pull-to-sync controls. onCreateView wires the view model's LiveData: selectedPes decides
 * itemType, and both selectedPes and searchQuery changes call refreshIfNeeded. That method resets
 * the adapters, detaches the paged lists, asks the view model to rebuild its query and reattaches
 * through updateAdapter. The shared viewModel.loading flag gates that refresh, so the actions here
 * set it to true before publishing their new value. Each paged-list delivery posts a LOADED state
 * to the LoadStateViewBinder bound to the empty text, recycler, swipe layout and empty button.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;
import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.TeamActivity;
import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data.SyncWorker;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class TeamSelectorFragment extends Fragment implements SpinnerSelectionHost, PoolSelectionListener, PoolPickerCallback {

    /**
     * Adapter for every item type other than ITEM_TEAM; updateAdapter falls back to it and
     * observes pesTeamPagedList for it.
     */
    public ItemAdapter<PesTeamRecord> pesTeamAdapter;

    /**
     * Adapter for ITEM_TEAM rows; onActivityResult reads its items to collect pool ids in team
     * mode.
     */
    public ItemAdapter<PoolSection> teamAdapter;

    /**
     * Fragment-scoped view model holding the list sources, selection, search, sort, filter and the
     * loading flag that refreshIfNeeded checks.
     */
    public PesTeamViewModel viewModel;

    /**
     * Activity-scoped view model; its binding supplies the activity's toolbar, which the adapters
     * receive, and the spinner.
     */
    public SharedViewModel activityViewModel;

    /**
     * Set in onCreateView, so methods that touch views (onResume, updateAdapter, the dialogs) rely
     * on onCreateView having run.
     */
    public FragmentBinding binding;

    /**
     * Submits each team page list to teamAdapter, then posts a LOADED state whose message
     * separates a null or empty list from a non-empty one.
     */
    public Observer<PagedList<PoolSection>> teamsObserver = new Observer<PagedList<PoolSection>>() {
        @Override
        public void onChanged(PagedList<PoolSection> teamList) {
            teamAdapter.submitList(teamList);
            TeamSelectorFragment.postLoadState(TeamSelectorFragment.this, teamList);
        }
    };

    /**
     * Same as teamsObserver, but for the pes team list and pesTeamAdapter.
     */
    public Observer<PagedList<PesTeamRecord>> pesTeamsObserver = new Observer<PagedList<PesTeamRecord>>() {
        @Override
        public void onChanged(PagedList<PesTeamRecord> pesTeamRecords) {
            pesTeamAdapter.submitList(pesTeamRecords);
            TeamSelectorFragment.postLoadState(TeamSelectorFragment.this, pesTeamRecords);
        }
    };

    /**
     * Fires on each searchQuery change; the refresh only happens if loading is already true.
     */
    public Observer<String> refreshObserver = new Observer<String>() {
        @Override
        public void onChanged(String str) {
            TeamSelectorFragment.refreshIfNeeded(TeamSelectorFragment.this);
        }
    };

    public ItemClickListener itemListener = new ItemClickListener() { };

    /**
     * Team mode's only sort choice is team name ascending; onItemSelected takes element 0 as the
     * reset sort order when no pool is chosen.
     */
    public static List<SortOption> defaultSortOptions(Context context) {
        ArrayList<SortOption> arrayList = new ArrayList<>();
        arrayList.add(new SortOption(context.getString(R.string.team_name), "team_name", "ASC"));
        return arrayList;
    }

    /**
     * Static entry point that only delegates to showFilterDialog on the given fragment.
     */
    public static void openFilterDialog(TeamSelectorFragment fragment) {
        fragment.showFilterDialog();
    }

    /**
     * The message stays null for a null or empty list and becomes non-null otherwise: a list of 3
     * rows gives LOADED with a non-null message, an empty page gives LOADED with null.
     */
    public static void postLoadState(TeamSelectorFragment fragment, List<?> list) {
        String message = null;
        if (list != null && list.size() != 0) {
            message = "";
        }
        fragment.viewModel.loadState.setValue(new LoadState(LoadState.Status.LOADED, message));
    }

    public static void refreshIfNeeded(TeamSelectorFragment fragment) {
        Boolean bool;
        LiveData<Boolean> liveData = fragment.viewModel.loading;
        // A missing LiveData or an unset value counts as false, so nothing reloads until some
        // action sets loading to true.
        if (liveData == null || liveData.getValue() == null) {
            bool = Boolean.FALSE;
        }
        else {
            bool = fragment.viewModel.loading.getValue();
        }
        if (bool) {
            // Adapters are reset and the old paged lists detached before rebuildQuery, so the
            // outgoing lists stop feeding pages into the adapters; updateAdapter then observes
            // whichever lists the view model holds after the rebuild.
            fragment.refreshAdapters();
            PesTeamViewModel viewModel = fragment.viewModel;
            LiveData<PagedList<PoolSection>> teamList = viewModel.teamPagedList;
            LiveData<PagedList<PesTeamRecord>> pesTeamList = viewModel.pesTeamPagedList;
            if (teamList != null) {
                teamList.removeObservers(fragment.getViewLifecycleOwner());
            }
            if (pesTeamList != null) {
                pesTeamList.removeObservers(fragment.getViewLifecycleOwner());
            }
            fragment.viewModel.rebuildQuery();
            fragment.updateAdapter();
        }
    }

    @Override
    public void restoreSpinnerSelection() {
        // Calls PreferenceUtils.bindSpinner with the banner's id first, as onResume also does.
        PreferenceUtils.bindSpinner(getActivity(), this.binding.banner.getId());
        SelectedPes selectedPes = this.viewModel.selectedPes.getValue();
        if (selectedPes != null) {
            Spinner spinner = this.activityViewModel.binding.appBar.spinner;
            int count = spinner.getCount();
            int i = selectedPes.position;
            // Clamps the saved position to the spinner's last index: a saved position 7 with 5
            // entries selects index 4.
            if (i >= count) {
                i = count - 1;
            }
            spinner.setSelection(i);
        }
    }

    @Override
    public int getSavedPosition() {
        SelectedPes selectedPes = this.viewModel.selectedPes.getValue();
        // Returns -1 when no pool has been selected yet, otherwise the stored spinner position.
        if (selectedPes == null) {
            return -1;
        }
        return selectedPes.position;
    }

    /**
     * Must be called again whenever allPesTeams is replaced, since observers on the old LiveData
     * do not move to the new one; onItemSelected does this at its end.
     */
    public final void observeLists() {
        // No-op observers; they keep both sources active while the view exists.
        this.viewModel.allPesTeams.observe(getViewLifecycleOwner(), new Observer<List<League>>() {
            @Override
            public void onChanged(List<League> leagues) {
            }
        });
        this.viewModel.leaguesById.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object map) {
            }
        });
    }

    @Override
    public void onItemSelected(int position, long poolId) {
        LiveData observeSortedResults;
        // Observers are detached first because allPesTeams may be replaced below; observeLists at
        // the end reattaches to the current objects.
        this.viewModel.allPesTeams.removeObservers(getViewLifecycleOwner());
        this.viewModel.leaguesById.removeObservers(getViewLifecycleOwner());
        PesTeamViewModel viewModel = this.viewModel;
        SelectedPes selectedPes = new SelectedPes(poolId, position);
        // If the new SelectedPes equals the current value, the rebuild is skipped, but the
        // preference is still saved and the observers reattached.
        if (!selectedPes.equals(viewModel.selectedPes.getValue())) {
            long selectedPoolId = selectedPes.pesId;
            // A positive pool id loads only the leagues linked to that pool through pes_league,
            // ordered by name; pool 5, for example, binds 5 to the single ? parameter. The
            // LiveData from the invalidation tracker re-runs the query when league or pes_league
            // changes.
            if (selectedPoolId > 0) {
                FootballDaoImpl pesTeamDao = (FootballDaoImpl) viewModel.repository.dao;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM league INNER JOIN pes_league ON leagueId=league_id WHERE pes_id= ? ORDER BY league_name", 1);
                query.bindLong(1, selectedPoolId);
                observeSortedResults = pesTeamDao.__db.getInvalidationTracker().createLiveData(new String[]{"league", "pes_league"}, false, new LeagueQueryCallable(pesTeamDao, query));
            } else {
                // A zero or negative id means no pool: the sort resets to the first default
                // option, team name ascending, and all leagues are used.
                viewModel.sortOrder.setValue(defaultSortOptions(viewModel.application.getApplicationContext()).get(0));
                observeSortedResults = viewModel.repository.getLeaguesLive();
            }
            viewModel.allPesTeams = observeSortedResults;
            // Loading is set before selectedPes, so the refresh that selectedPes's observer
            // starts finds it already true.
            viewModel.loading.setValue(Boolean.TRUE);
            viewModel.selectedPes.setValue(selectedPes);
        }
        // Saved under SELECTED_PES_TEAMS even when the selection is unchanged.
        PreferenceUtils.savePreference(getContext(), "SELECTED_PES_TEAMS", poolId);
        observeLists();
    }

    /**
     * Builds the filter dialog from the current filterState; a new filter is published only when
     * the positive button is pressed.
     */
    public final void showFilterDialog() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.filtering_dialog, (ViewGroup) null, false);
        final CheckBox filterAllCheckBox = (CheckBox) dialogView.findViewById(R.id.filter_all_checkbox);
        final ChipGroup leagueChipGroup = (ChipGroup) dialogView.findViewById(R.id.group_specific_leagues);
        final CheckBox overallCheckBox = (CheckBox) dialogView.findViewById(R.id.overall_filter_checkbox);
        LinearLayout overallControls = (LinearLayout) dialogView.findViewById(R.id.overall_filter_controls);
        final TextInputEditText overallMin = (TextInputEditText) dialogView.findViewById(R.id.overall_lower_bound);
        final TextInputEditText overallMax = (TextInputEditText) dialogView.findViewById(R.id.overall_upper_bound);
        final CheckBox forwardCheckBox = (CheckBox) dialogView.findViewById(R.id.forwards_filter_checkbox);
        TextInputEditText forwardMin = (TextInputEditText) dialogView.findViewById(R.id.forward_lower_bound);
        TextInputEditText forwardMax = (TextInputEditText) dialogView.findViewById(R.id.forward_upper_bound);
        LinearLayout forwardControls = (LinearLayout) dialogView.findViewById(R.id.forward_filter_controls);
        final CheckBox midfieldCheckBox = (CheckBox) dialogView.findViewById(R.id.midfield_filter_checkbox);
        final TextInputEditText midfieldMin = (TextInputEditText) dialogView.findViewById(R.id.midfield_lower_bound);
        final TextInputEditText midfieldMax = (TextInputEditText) dialogView.findViewById(R.id.midfield_upper_bound);
        LinearLayout midfieldControls = (LinearLayout) dialogView.findViewById(R.id.midfield_filter_controls);
        final CheckBox defenceCheckBox = (CheckBox) dialogView.findViewById(R.id.defence_filter_checkbox);
        TextInputEditText defenceMin = (TextInputEditText) dialogView.findViewById(R.id.defence_lower_bound);
        TextInputEditText defenceMax = (TextInputEditText) dialogView.findViewById(R.id.defence_upper_bound);
        LinearLayout defenceControls = (LinearLayout) dialogView.findViewById(R.id.defence_filter_controls);
        final CheckBox physicalCheckBox = (CheckBox) dialogView.findViewById(R.id.physical_filter_checkbox);
        TextInputEditText physicalMin = (TextInputEditText) dialogView.findViewById(R.id.physical_lower_bound);
        TextInputEditText physicalMax = (TextInputEditText) dialogView.findViewById(R.id.physical_upper_bound);
        LinearLayout physicalControls = (LinearLayout) dialogView.findViewById(R.id.physical_filter_controls);
        final CheckBox speedCheckBox = (CheckBox) dialogView.findViewById(R.id.speed_filter_checkbox);
        TextInputEditText speedMin = (TextInputEditText) dialogView.findViewById(R.id.speed_lower_bound);
        TextInputEditText speedMax = (TextInputEditText) dialogView.findViewById(R.id.speed_upper_bound);
        LinearLayout speedControls = (LinearLayout) dialogView.findViewById(R.id.speed_filter_controls);
        TrackingStore currentFilter = this.viewModel.filterState.getValue();
        // A missing filter is replaced by an empty store and a missing leagueId set is created, so
        // the code below reads both without null checks.
        if (currentFilter == null) {
            currentFilter = new TrackingStore();
        }
        Set leagueIds = (Set) currentFilter.idsByName.get("leagueId");
        if (leagueIds == null) {
            leagueIds = new HashSet();
            currentFilter.idsByName.put("leagueId", leagueIds);
        }
        Context context = getContext();
        List<League> leagues = this.viewModel.allPesTeams.getValue();
        // League chips start visible when some league ids are already filtered, or when the layout
        // has no all-leagues checkbox; 0 and 8 are View.VISIBLE and View.GONE.
        boolean leaguesEnabled = leagueIds.size() > 0 || filterAllCheckBox == null;
        if (filterAllCheckBox != null) {
            filterAllCheckBox.setChecked(leaguesEnabled);
            filterAllCheckBox.setOnCheckedChangeListener(new ChipGroupCheckListener(leagueChipGroup));
        }
        leagueChipGroup.setVisibility(leaguesEnabled ? 0 : 8);
        // One checkable chip per league from allPesTeams. The league id is cast to int for the
        // view id and kept as a Long tag, and chips whose id is in the saved set start checked.
        if (leagues != null) {
            for (NamedEntity namedEntity : leagues) {
                Chip chip = new Chip(context, null);
                chip.setText(((LabeledItem) namedEntity).getName());
                chip.setCheckable(true);
                chip.setId((int) namedEntity.getId());
                if (leagueIds.contains(Long.valueOf(namedEntity.getId()))) {
                    chip.setChecked(true);
                }
                chip.setTag(Long.valueOf(namedEntity.getId()));
                leagueChipGroup.addView(chip);
            }
        }
        // Each range filter binds its checkbox, controls and min/max fields to the store item of
        // the same name, which getOrCreateItem creates if absent.
        PreferenceUtils.bindRangeFilter(overallCheckBox, currentFilter.getOrCreateItem("overall"), overallControls, overallMin, overallMax);
        PreferenceUtils.bindRangeFilter(forwardCheckBox, currentFilter.getOrCreateItem("forward"), forwardControls, forwardMin, forwardMax);
        PreferenceUtils.bindRangeFilter(midfieldCheckBox, currentFilter.getOrCreateItem("midfield"), midfieldControls, midfieldMin, midfieldMax);
        PreferenceUtils.bindRangeFilter(defenceCheckBox, currentFilter.getOrCreateItem("defence"), defenceControls, defenceMin, defenceMax);
        PreferenceUtils.bindRangeFilter(physicalCheckBox, currentFilter.getOrCreateItem("physical"), physicalControls, physicalMin, physicalMax);
        PreferenceUtils.bindRangeFilter(speedCheckBox, currentFilter.getOrCreateItem("speed"), speedControls, speedMin, speedMax);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setTitle(R.string.filtering_dialog_title);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setNegativeButton(R.string.dialog_negative_button, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancel only dismisses; nothing is published.
                dialogInterface.dismiss();
            }
        });
        alertDialogBuilder.setPositiveButton(R.string.dialog_positive_button, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialogInterface, int i) {
                Set leagueIds;
                // The result is built as a new store rather than as an edit of the current one.
                TrackingStore trackingStore = new TrackingStore();
                CheckBox box = filterAllCheckBox;
                ChipGroup group = leagueChipGroup;
                // With the all-leagues checkbox absent or checked, checked chip view ids are
                // widened to Long (chip id 12 becomes 12L) to match the Long ids stored in the
                // set. Otherwise the leagueId entry is removed, so no league restriction remains.
                if (box == null || box.isChecked()) {
                    List<Integer> checkedChipIds = group.getCheckedChipIds();
                    ArrayList checkedIds = new ArrayList();
                    Iterator<Integer> iterator = checkedChipIds.iterator();
                    while (iterator.hasNext()) {
                        checkedIds.add(Long.valueOf((long) iterator.next().intValue()));
                    }
                    leagueIds = (Set) trackingStore.idsByName.get("leagueId");
                    if (leagueIds == null) {
                        leagueIds = new HashSet();
                        trackingStore.idsByName.put("leagueId", leagueIds);
                    }
                    leagueIds.addAll(checkedIds);
                } else {
                    leagueIds = (Set) trackingStore.idsByName.get("leagueId");
                    if (leagueIds == null) {
                        leagueIds = new HashSet();
                    }
                    trackingStore.idsByName.remove("leagueId");
                    leagueIds.clear();
                }
                // Each range is written under its name from its checkbox and the text read from
                // its min and max fields.
                PreferenceUtils.saveRangeFilter(trackingStore, overallCheckBox, PreferenceUtils.readText(overallMin), PreferenceUtils.readText(overallMax), "overall");
                PreferenceUtils.saveRangeFilter(trackingStore, forwardCheckBox, PreferenceUtils.readText(forwardMin), PreferenceUtils.readText(forwardMax), "forward");
                PreferenceUtils.saveRangeFilter(trackingStore, midfieldCheckBox, PreferenceUtils.readText(midfieldMin), PreferenceUtils.readText(midfieldMax), "midfield");
                PreferenceUtils.saveRangeFilter(trackingStore, defenceCheckBox, PreferenceUtils.readText(defenceMin), PreferenceUtils.readText(defenceMax), "defence");
                PreferenceUtils.saveRangeFilter(trackingStore, physicalCheckBox, PreferenceUtils.readText(physicalMin), PreferenceUtils.readText(physicalMax), "physical");
                PreferenceUtils.saveRangeFilter(trackingStore, speedCheckBox, PreferenceUtils.readText(speedMin), PreferenceUtils.readText(speedMax), "speed");
                // When the store reports a change, a long snackbar offers undo through
                // UndoListener; its action view is set up by hand on the snackbar's content layout
                // and hidden if the undo text is empty.
                if (trackingStore.changed) {
                    TeamSelectorFragment fragment = TeamSelectorFragment.this;
                    Snackbar snackbar = Snackbar.make(fragment.binding.content.emptyText, R.string.filter_changed, Snackbar.LENGTH_LONG);
                    UndoListener undoListener = new UndoListener(fragment);
                    CharSequence text = snackbar.getContext().getText(R.string.undo);
                    TextView actionView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
                    if (!TextUtils.isEmpty(text)) {
                        actionView.setVisibility(0);
                        actionView.setText(text);
                        actionView.setOnClickListener(new SnackbarActionListener(snackbar, undoListener));
                    } else {
                        actionView.setVisibility(8);
                        actionView.setOnClickListener(null);
                    }
                    snackbar.show();
                }
                // Loading is raised before the new store is published, the same order
                // onItemSelected uses for selectedPes.
                TeamSelectorFragment.this.viewModel.loading.setValue(Boolean.TRUE);
                TeamSelectorFragment.this.viewModel.filterState.setValue(trackingStore);
            }
        });
        Dialog dialog = alertDialogBuilder.create();
        dialog.getWindow().setSoftInputMode(16);
        dialog.show();
    }

    /**
     * Creates a closable, non-checkable chip tagged with the filter it stands for; closing it
     * removes that filter from filterState and republishes the store.
     */
    public Chip createFilterChip(String str, Object obj) {
        Chip chip = new Chip(new ContextThemeWrapper(getContext(), (int) R.style.AppTheme_FilterChip), null);
        chip.setText(str);
        chip.setTag(obj);
        chip.setCheckable(false);
        chip.setCloseIconVisible(true);
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                Object tag = view.getTag();
                TrackingStore current = TeamSelectorFragment.this.viewModel.filterState.getValue();
                // Unlike the dialog, this edits the current store in place when one exists and
                // then sets the same object again, which LiveData still dispatches.
                TrackingStore trackingStore = current == null ? new TrackingStore() : current;
                // A League tag removes its id from the leagueId set, creating an empty set first
                // if none exists.
                if (tag instanceof League) {
                    long id = ((League) tag).getId();
                    Set set = (Set) trackingStore.idsByName.get("leagueId");
                    if (set == null) {
                        set = new HashSet();
                        trackingStore.idsByName.put("leagueId", set);
                    }
                    set.remove(Long.valueOf(id));
                } else if (tag instanceof RangeFilter) {
                    // A RangeFilter chip clears one bound by setting it to -1: the min when the
                    // chip's default background color equals -65536, the max otherwise. A fresh
                    // RangeFilter with the remaining bounds then replaces the stored item under
                    // the same name.
                    RangeFilter rangeFilter = (RangeFilter) tag;
                    if (((Chip) view).getChipBackgroundColor().getDefaultColor() == -65536) {
                        rangeFilter.min = -1.0f;
                    }
                    else {
                        rangeFilter.max = -1.0f;
                    }
                    String name = rangeFilter.name;
                    float min = rangeFilter.min;
                    float max = rangeFilter.max;
                    trackingStore.itemsByName.put(name, new RangeFilter(name, min, max));
                }
                // Loading again precedes the filterState update.
                TeamSelectorFragment.this.viewModel.loading.setValue(Boolean.TRUE);
                TeamSelectorFragment.this.viewModel.filterState.setValue(trackingStore);
            }
        });
        return chip;
    }

    public void onTeamsButtonClick(View view) {
        startActivity(new Intent(getContext(), TeamActivity.class));
    }

    public void onPesTeamsButtonClick(View view) {
        startActivity(new Intent(getContext(), TeamActivity.class));
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Acts only on request code 0 with RESULT_OK (-1) and a non-empty SELECTED_IDS array, of
        // which only the first element is used.
        if (requestCode == 0 && resultCode == -1 && intent != null) {
            long[] longArrayExtra = intent.getLongArrayExtra("SELECTED_IDS");
            if (longArrayExtra != null && longArrayExtra.length > 0) {
                List ids = new ArrayList();
                // Collects the pool ids in team mode, or the pes team ids otherwise, from the
                // items held by the adapter that matches the current itemType.
                if (this.viewModel.itemType.getValue() == ListItem.ItemType.ITEM_TEAM) {
                    for (PoolSection poolSection : teamAdapter.items) {
                        ids.add(Long.valueOf(poolSection.pool.getId()));
                    }
                }
                else {
                    for (PesTeamRecord pesTeamRecord : pesTeamAdapter.items) {
                        ids.add(Long.valueOf(pesTeamRecord.pesTeam.getId()));
                    }
                }
                PesTeamViewModel pesTeamViewModel = this.viewModel;
                long selectedId = longArrayExtra[0];
                // The save runs on the IO thread. The toast and adapter reset below do not
                // wait for it.
                AppExecutors.ioThread.execute(() -> pesTeamViewModel.saveSelectedPesTeams(ids, selectedId));
                Toast.makeText(getContext(), R.string.team_pool_changed, 0).show();
                refreshAdapters();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setRetainInstance keeps this fragment instance across configuration changes, and
        // setHasOptionsMenu makes the menu callbacks below run.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Search text and expand/collapse events go to SearchQueryListener and
        // ActionExpandListener, and the search view starts iconified.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView));
        searchView.setIconified(true);
        searchView.setIconifiedByDefault(true);
        searchItem.setOnActionExpandListener(new ActionExpandListener(this, searchView));
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate((int) R.layout.fragment_select_team, viewGroup, false);
        // missingId tracks which required view is being looked up, so a missing banner or content
        // view throws with that view's resource name.
        int missingId = R.id.banner;
        BannerView bannerView = (BannerView) view.findViewById(R.id.banner);
        if (bannerView != null) {
            missingId = R.id.team_selector_content;
            View contentView = view.findViewById(R.id.team_selector_content);
            if (contentView != null) {
                ActivitySelectTeamBinding contentBinding = ActivitySelectTeamBinding.bind(contentView);
                this.binding = new FragmentBinding((LinearLayout) view, bannerView, contentBinding);
                // The adapters need the activity's toolbar, so the activity view model is fetched
                // before they are built.
                this.activityViewModel = new ViewModelProvider(getActivity()).get(SharedViewModel.class);
                this.teamAdapter = new ItemAdapter<>(getContext(), ListItem.ItemType.ITEM_TEAM, this.activityViewModel.binding.appBar.toolbar, PoolSection.DIFF_CALLBACK, this.itemListener);
                this.pesTeamAdapter = new ItemAdapter<>(getContext(), ListItem.ItemType.ITEM_PES_TEAM, this.activityViewModel.binding.appBar.toolbar, PesTeamRecord.DIFF_CALLBACK, this.itemListener);
                // Scoped to this fragment, which setRetainInstance keeps across recreation.
                this.viewModel = new ViewModelProvider(this).get(PesTeamViewModel.class);
                // Vertical, non-reversed list.
                this.binding.content.teamsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
                // LoadState updates drive the empty text, recycler, swipe layout and empty button,
                // with the filter-on and empty strings given as its two messages.
                this.viewModel.loadState.observe(getViewLifecycleOwner(), new LoadStateViewBinder(getString(R.string.filter_on), getString(R.string.empty), this.binding.content.emptyText, this.binding.content.teamsRecycler, this.binding.content.swipeRefresh, this.binding.content.emptyButton));
                this.viewModel.searchQuery.observe(getViewLifecycleOwner(), this.refreshObserver);
                this.viewModel.sortOrder.observe(getViewLifecycleOwner(), new ReloadObserver(this));
                observeLists();
                this.viewModel.filterState.observe(getViewLifecycleOwner(), new FilterStateObserver(this));
                this.viewModel.itemType.observe(getViewLifecycleOwner(), new Observer<ListItem.ItemType>() {
                    @Override
                    public void onChanged(ListItem.ItemType itemType) {
                        TeamSelectorFragment.this.getActivity().invalidateOptionsMenu();
                    }
                });
                this.viewModel.selectedPes.observe(getViewLifecycleOwner(), new Observer<SelectedPes>() {
                    @Override
                    public void onChanged(SelectedPes selectedPes) {
                        // A positive pool id shows pes team rows and anything else shows team
                        // rows; the itemType observer above then rebuilds the options menu.
                        ListItem.ItemType itemType = selectedPes.pesId > 0 ? ListItem.ItemType.ITEM_PES_TEAM : ListItem.ItemType.ITEM_TEAM;
                        TeamSelectorFragment.this.viewModel.itemType.setValue(itemType);
                        TeamSelectorFragment.refreshIfNeeded(TeamSelectorFragment.this);
                    }
                });
                // Runs after the itemType and selectedPes observers are set, so the initial
                // adapter matches the restored type.
                updateAdapter();
                // Sync work state goes to TeamSyncObserver together with the swipe layout.
                this.viewModel.oneTimeWork.observe(getViewLifecycleOwner(), new TeamSyncObserver(this.binding.content.swipeRefresh));
                this.binding.content.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.h
                    public void onRefresh() {
                        // When enqueueSync returns false, a short snackbar says a sync was already
                        // scheduled; in both cases loading is set and the list refreshes at once.
                        if (!SyncWorker.enqueueSync(TeamSelectorFragment.this.getContext())) {
                            Snackbar.make(TeamSelectorFragment.this.binding.content.teamsRecycler, R.string.sync_previously_scheduled, Snackbar.LENGTH_SHORT).show();
                        }
                        TeamSelectorFragment.this.viewModel.loading.setValue(Boolean.TRUE);
                        TeamSelectorFragment.refreshIfNeeded(TeamSelectorFragment.this);
                    }
                });
                this.binding.content.emptyButton.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        TeamSelectorFragment.this.onTeamsButtonClick(view);
                    }
                });
                this.binding.content.addButton.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        TeamSelectorFragment.this.onPesTeamsButtonClick(view);
                    }
                });
                return this.binding.root;
            }
        }
        // Reached only when the banner or content view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys the banner ad together with the view; onResume resumes it.
        Appodeal.destroy(Appodeal.BANNER);
    }

    @Override // androidx.fragment.app.Fragment
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the sort branch returns true; the filter branch opens the dialog and then falls
        // through to super.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_filter) {
            showFilterDialog();
        }
        else if (itemId == R.id.sub_action_sort) {
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.sort_dialog_layout, (ViewGroup) null, false);
            RadioGroup directionGroup = (RadioGroup) dialogView.findViewById(R.id.sort_direction);
            RadioGroup columnGroup = (RadioGroup) dialogView.findViewById(R.id.sort_column);
            SortOption sortOption = this.viewModel.sortOrder.getValue();
            // Falls back to the saved sort setting when none is set; direction ASC checks
            // ascending, anything else descending.
            if (sortOption == null) {
                sortOption = ObjectUtils.loadSortSetting(getContext());
            }
            directionGroup.check(sortOption.direction.equals("ASC") ? R.id.sort_asc : R.id.sort_desc);
            List sortOptions;
            // Team mode offers only team name, while the other mode offers nine columns, each
            // built with ASC.
            if (this.viewModel.itemType.getValue() == ListItem.ItemType.ITEM_TEAM) {
                sortOptions = defaultSortOptions(getContext());
            } else {
                Context context = getContext();
                ArrayList<SortOption> options = new ArrayList<>();
                options.add(new SortOption(context.getString(R.string.team_name), "team_name", "ASC"));
                options.add(new SortOption(context.getString(R.string.league), "league_name", "ASC"));
                options.add(new SortOption(context.getString(R.string.overall), "overall", "ASC"));
                options.add(new SortOption(context.getString(R.string.forward), "forward", "ASC"));
                options.add(new SortOption(context.getString(R.string.midfield), "midfield", "ASC"));
                options.add(new SortOption(context.getString(R.string.defence), "defence", "ASC"));
                options.add(new SortOption(context.getString(R.string.physical), "physical", "ASC"));
                options.add(new SortOption(context.getString(R.string.speed), "speed", "ASC"));
                options.add(new SortOption(context.getString(R.string.pes), "pes_name", "ASC"));
                sortOptions = options;
            }
            // bindSortOptions gets the option list and the current column, and SortDialogListener
            // receives both radio groups and the list to apply the choice on OK.
            PreferenceUtils.bindSortOptions(columnGroup, sortOptions, sortOption.column, getContext());
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
            alertDialogBuilder.setTitle(R.string.sort_by);
            alertDialogBuilder.setView(dialogView);
            alertDialogBuilder.setPositiveButton(R.string.dialog_positive_button, new SortDialogListener(this, directionGroup, sortOptions, columnGroup));
            alertDialogBuilder.create().show();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override // androidx.fragment.app.Fragment
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Filtering applies only outside team mode, so the filter item is removed in team mode; a
        // non-null search query keeps the search view expanded after the menu is rebuilt.
        if (this.viewModel.itemType.getValue() == ListItem.ItemType.ITEM_TEAM) {
            menu.removeItem(R.id.action_filter);
        }
        MenuItem searchItem = menu.findItem(R.id.action_search);
        if (this.viewModel.searchQuery.getValue() != null) {
            searchItem.expandActionView();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Re-binds the spinner against the banner and resumes the banner each time the fragment
        // returns to the foreground.
        PreferenceUtils.bindSpinner(getActivity(), this.binding.banner.getId());
        Appodeal.onResume(getActivity(), Appodeal.BANNER);
    }

    @Override
    public void refreshAdapters() {
        // Clears both adapters, whichever one is currently attached.
        this.pesTeamAdapter.reset();
        this.teamAdapter.reset();
    }

    /**
     * Observes the paged list for the current itemType, using the pes team list whenever itemType
     * is not ITEM_TEAM. The recycler's adapter is replaced only when it differs, so a repeat call
     * for the same type keeps the attached adapter.
     */
    public final void updateAdapter() {
        RecyclerView.Adapter adapter = this.binding.content.teamsRecycler.getAdapter();
        PesTeamViewModel pesTeamViewModel = this.viewModel;
        LiveData<PagedList<PoolSection>> teamList = pesTeamViewModel.teamPagedList;
        LiveData<PagedList<PesTeamRecord>> pesTeamList = pesTeamViewModel.pesTeamPagedList;
        ItemAdapter itemAdapter = this.pesTeamAdapter;
        if (this.viewModel.itemType.getValue() == ListItem.ItemType.ITEM_TEAM) {
            if (teamList != null) {
                teamList.observe(getViewLifecycleOwner(), this.teamsObserver);
            }
            itemAdapter = this.teamAdapter;
        }
        else if (pesTeamList != null) {
            pesTeamList.observe(getViewLifecycleOwner(), this.pesTeamsObserver);
        }
        if (adapter != itemAdapter) {
            this.binding.content.teamsRecycler.setAdapter(itemAdapter);
        }
    }
}
