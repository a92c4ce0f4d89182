/*
 * Holds the live state of a team list screen and turns it into a paged Room query. The constructor
 * seeds the sort, search and filter values, starts loading the saved selection on the IO thread,
 * maps the league list into a lookup by id and runs rebuildQuery once. rebuildQuery builds WHERE
 * conditions from the search words, the selected pes id and the id sets and ranges in filterState,
 * then groups and orders the rows. It then replaces one of the two paged lists and nulls the
 * other, depending on itemType. saveSelectedPesTeams writes team links for a single pes id through
 * the repository.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.room.RoomSQLiteQuery;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class PesTeamViewModel extends ViewModelBase {

    public LiveData<PagedList<PoolSection>> teamPagedList;
    public LiveData<PagedList<PesTeamRecord>> pesTeamPagedList;
    public LiveData<List<WorkInfo>> oneTimeWork;

    public MutableLiveData<Boolean> loading;
    public MutableLiveData<LoadState> loadState;
    public MutableLiveData<SortOption> sortOrder;
    public MutableLiveData<String> searchQuery;
    public LiveData<List<League>> allPesTeams;
    public LiveData<Map<Long, League>> leaguesById;

    public MutableLiveData<ListItem.ItemType> itemType;
    public MutableLiveData<SelectedPes> selectedPes;

    public MutableLiveData<TrackingStore> filterState;
    public final PesDataRepository repository;

    public PesTeamViewModel(Application application) {
        super(application);
        repository = PesDataRepository.getInstance(application);
        loading = new MutableLiveData<>();
        loadState = new MutableLiveData<>();
        sortOrder = new MutableLiveData<>();
        searchQuery = new MutableLiveData<>();
        itemType = new MutableLiveData<>();
        selectedPes = new MutableLiveData<>();

        // The sort saved in settings is restored first, so the first query is ordered by it.
        sortOrder.setValue(ObjectUtils.loadSortSetting(application));
        searchQuery.setValue(null);
        // loadSelection runs on the IO thread and posts its results. The selection therefore
        // arrives after the rebuildQuery call below, so the first query has no pes filter.
        AppExecutors.ioThread.execute(() -> loadSelection(application));
        // Created here, before rebuildQuery, because rebuildQuery reads its value.
        filterState = new MutableLiveData<>();
        filterState.setValue(new TrackingStore());

        allPesTeams = repository.getLeaguesLive();
        LiveData<List<League>> allTeams = allPesTeams;
        // leaguesById follows allPesTeams: LeagueIndexer, which is given this view model, is
        // applied to each new league list.
        leaguesById = Transformations.map(allTeams, new LeagueIndexer(this));
        rebuildQuery();
        loadState.postValue(new LoadState(LoadState.Status.LOADING, null));
        // Observes the work registered under the unique name oneTime, and its list updates as that
        // work changes state.
        oneTimeWork = WorkManager.getInstance(application).getWorkInfosForUniqueWorkLiveData("oneTime");
    }

    /**
     * Must run on the main thread, because it calls setValue on loadState and loading. Each call
     * builds a new LiveData for the paged list, so observers of the old field have to move to the
     * new one.
     */
    public void rebuildQuery() {
        StringBuilder sb = new StringBuilder();
        // Holds the bind arguments in the same order as their ? placeholders in sb; every block
        // below appends to both together.
        ArrayList arrayList = new ArrayList();
        boolean appended;
        String search = searchQuery.getValue();
        boolean hasWhere = false;
        // A null search adds no clause, but an empty string still does (see the comment below).
        if (search != null) {
            sb.append(" WHERE ");
            // Splitting on single spaces yields empty words for doubled, leading or trailing
            // spaces, and an empty search yields one empty word. Each becomes "%%", which matches
            // every row, so a search of spaces alone still gives a clause.
            String[] words = search.split(" ", -1);
            int length = words.length;
            boolean searchAdded = false;
            for (int i = 0; i < length; i++) {
                String word = words[i];
                // The flag tells appendSeparator whether an earlier condition is already in sb.
                ObjectUtils.appendSeparator(sb, searchAdded);
                sb.append("( ");
                sb.append("team_name");
                sb.append(" LIKE ? OR ");
                sb.append("pes_team_name");
                sb.append(" LIKE ? OR ");
                sb.append("pes_team_name_normal");
                sb.append(" LIKE ? )");
                // Each word is bound three times, once per column. For example, the search "ab c"
                // binds %ab% three times and then %c% three times, for two bracketed groups.
                arrayList.add("%" + word + "%");
                arrayList.add("%" + word + "%");
                arrayList.add("%" + word + "%");
                searchAdded = true;
            }
            appended = searchAdded;
            hasWhere = true;
        } else {
            appended = false;
        }
        long pesId;
        // A missing selection becomes -1, and no id at or below zero adds a pes condition, so
        // until loadSelection posts its result the list is not filtered by pes.
        if (this.selectedPes.getValue() == null) {
            pesId = -1;
        } else {
            pesId = this.selectedPes.getValue().pesId;
        }
        if (pesId > 0) {
            // WHERE is written only once; hasWhere records whether an earlier block has already
            // written it.
            if (!hasWhere) {
                sb.append(" WHERE ");
            }
            ObjectUtils.appendSeparator(sb, appended);
            sb.append(" ");
            sb.append("pes_id");
            sb.append(" = ? ");
            // The id is bound as a string, like every other argument here.
            arrayList.add(pesId + "");
            appended = true;
            hasWhere = true;
        }
        TrackingStore trackingStore = this.filterState.getValue();
        if (trackingStore == null) {
            trackingStore = new TrackingStore();
        }
        // Each key goes into the SQL text as a column name and is not bound; each of its ids gets
        // one ? and one bound string.
        for (Map.Entry<String, Set<Long>> entry : trackingStore.idsByName.entrySet()) {
            Set<Long> ids = entry.getValue();
            // Empty sets are skipped, so an empty IN () is never written.
            if (ids.size() > 0) {
                if (!hasWhere) {
                    sb.append(" WHERE ");
                }
                ObjectUtils.appendSeparator(sb, appended);
                String value = entry.getKey();
                sb.append(" ");
                sb.append(value);
                sb.append(" IN (");
                for (Long id : ids) {
                    sb.append("?,");
                    arrayList.add(id + "");
                }
                // Drops the comma after the last ?, so two ids give IN (?,?).
                sb.delete(sb.length() - 1, sb.length());
                sb.append(") ");
                appended = true;
                hasWhere = true;
            }
        }
        for (Map.Entry<String, RangeFilter> entry : trackingStore.itemsByName.entrySet()) {
            RangeFilter itemFilter = entry.getValue();
            float min = itemFilter.min;
            float max = itemFilter.max;
            // A value of -1 or less means that side has no bound. For example, min 70 with max -1
            // adds only column>=? and binds "70.0".
            if (min > -1.0f || max > -1.0f) {
                if (!hasWhere) {
                    sb.append(" WHERE ");
                }
                String value = entry.getKey();
                if (min > -1.0f) {
                    ObjectUtils.appendSeparator(sb, appended);
                    sb.append(" ");
                    sb.append(value);
                    sb.append(">=? ");
                    arrayList.add(min + "");
                    appended = true;
                }
                if (max > -1.0f) {
                    ObjectUtils.appendSeparator(sb, appended);
                    sb.append(" ");
                    sb.append(value);
                    sb.append("<=? ");
                    arrayList.add(max + "");
                    appended = true;
                }
                hasWhere = true;
            }
        }

        // Only ITEM_PES_TEAM groups by pesTeamId; any other value, null included, groups by
        // teamId.
        String pivot = itemType.getValue() == ListItem.ItemType.ITEM_PES_TEAM ?
                "pesTeamId" : "teamId";

        sb.append(" GROUP BY ");
        sb.append(pivot);

        SortOption sortSetting = this.sortOrder.getValue();
        // If no sort is set, the saved setting is read again instead of failing on null.
        if (sortSetting == null) {
            sortSetting = ObjectUtils.loadSortSetting(this.application);
        }
        String sort = ObjectUtils.buildOrderBy(sortSetting.column, sortSetting.direction);
        sb.append(" ORDER BY ");
        sb.append(sort);
        // Uses setValue rather than postValue, so LOADING is visible before the new list is built.
        loadState.setValue(new LoadState(LoadState.Status.LOADING, null));
        if (itemType.getValue() == ListItem.ItemType.ITEM_TEAM) {
            // The LEFT JOINs keep teams that have no matching pes_team, pes_league, league or pes
            // row.
            RoomSQLiteQuery query = ObjectUtils.buildQuery((List) arrayList, "SELECT * FROM team LEFT JOIN pes_team ON teamId=team_id LEFT JOIN pes_league ON pes_league.pesLeagueId=pes_team.pes_league_id LEFT JOIN league ON league.leagueId=pes_league.league_id LEFT JOIN pes ON pesId=pes_id ", sb);
            TeamSourceFactory factory = new TeamSourceFactory((FootballDaoImpl) this.repository.dao, query);
            PagedList.Config config = ObjectUtils.createPagingConfig();
            Executor executor = AppExecutors.ioThread;
            this.teamPagedList = new LivePagedListBuilder<>(factory, config).setFetchExecutor(executor).build();
            // After each call exactly one of the two paged lists is non-null.
            this.pesTeamPagedList = null;
        } else {
            // The INNER JOINs keep only pes_team rows that match a team, pes_league, league and
            // pes row.
            RoomSQLiteQuery query = ObjectUtils.buildQuery((List) arrayList, "SELECT * FROM pes_team INNER JOIN team ON team_id=teamId INNER JOIN pes_league ON pes_league.pesLeagueId=pes_team.pes_league_id INNER JOIN league ON league.leagueId=pes_league.league_id INNER JOIN pes ON pesId=pes_id ", sb);
            PesTeamSourceFactory factory = new PesTeamSourceFactory((FootballDaoImpl) this.repository.dao, query);
            PagedList.Config config = ObjectUtils.createPagingConfig();
            Executor executor = AppExecutors.ioThread;
            this.pesTeamPagedList = new LivePagedListBuilder<>(factory, config).setFetchExecutor(executor).build();
            this.teamPagedList = null;
        }
        loading.setValue(Boolean.valueOf(false));
    }

    /**
     * Runs on the IO thread (see the constructor), so it queries the repository directly and only
     * posts its results.
     */
    public void loadSelection(Application application) {
        List<Pes> options = repository.getAllPes();
        // The all option is inserted at index 0, which moves every stored option down one
        // position.
        Pes pes = MainViewModel.createAllOption();
        ((ArrayList<Pes>) options).add(0, pes);
        Pes selected = repository.getPesById(ObjectUtils.readPreference(application, "SELECTED_PES_TEAMS"));
        // -1 means no stored selection, for both the id and the position.
        long selectedId = -1;
        int selectedPosition = -1;
        if (selected != null) {
            selectedId = selected.getId();
            // indexOf relies on Pes equality; if no entry is equal, the position stays -1 while
            // the id is still set.
            selectedPosition = options.indexOf(selected);
        }

        loading.postValue(Boolean.valueOf(true));
        selectedPes.postValue(new SelectedPes(selectedId, selectedPosition));
    }

    /**
     * Pairs each selected team id with the same pes id; an empty selection still calls
     * upsertLeagueLinks, with an empty array.
     */
    public void saveSelectedPesTeams(List<Long> selection, long pesId) {
        ArrayList<PoolTeam> join = new ArrayList<>();
        for (Long possibleTeamId : selection) {
            long teamId = possibleTeamId;
            join.add(new PoolTeam(pesId, teamId));
        }
        repository.upsertLeagueLinks(join.toArray(new PoolTeam[0]));
    }
}
