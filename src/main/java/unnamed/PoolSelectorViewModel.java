/*
 * Keeps the new-game tab's choices in LiveData: a pool list that Room refreshes when pool or
 * pool_team rows change, the chosen pool and edition, and the teams found for them. The
 * constructor wires the pool list and restores the saved edition; loadTeams then builds a query
 * from whatever pool and edition are chosen at that moment and posts its rows. Because loadTeams
 * only posts, it can run on a worker thread, after selectedPoolItem and selectedPes have been set.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * The new-game tab's state: the pools for its spinner, the pool chosen there (kept in the app
 * settings as SELECTED_POOL), the edition chosen in the toolbar (kept as SELECTED_PES_POOLS), and
 * the edition teams of that pool.
 */
public class PoolSelectorViewModel extends ViewModelBase {
    public final PesDataRepository repository;
    public final MediatorLiveData<List<PoolItem>> pools = new MediatorLiveData<>();
    public final MutableLiveData<PoolItem> selectedPoolItem = new MutableLiveData<>();
    public final MutableLiveData<SelectedPes> selectedPes = new MutableLiveData<>();
    public final MutableLiveData<List<PesTeamRecord>> teams = new MutableLiveData<>();
    /**
     * Starts true and is set false by every loadTeams call, whether or not a pool was chosen.
     */
    public final MutableLiveData<Boolean> refreshRequired = new MutableLiveData<>(true);
    /** Empty until teams are read, so with no pool at all the tab offers to add one. */
    public final MutableLiveData<LoadState> loadState = new MutableLiveData<>(new LoadState(LoadState.Status.LOADED, null));

    public PoolSelectorViewModel(Application application) {
        super(application);
        repository = PesDataRepository.getInstance(application);
        // The cast reaches the generated DAO's database, whose invalidation tracker drives the
        // pool list.
        FootballDaoImpl dao = (FootballDaoImpl) repository.dao;
        // createLiveData reruns the PoolLoader whenever pool or pool_team change while the
        // LiveData is observed; false means the read is not wrapped in a transaction.
        LiveData<List<PoolItem>> source = dao.__db.getInvalidationTracker().createLiveData(new String[]{"pool", "pool_team"}, false,
                new PoolLoader(dao, RoomSQLiteQuery.acquire("SELECT * FROM pool ORDER BY pool_name", 0)));
        // Read again when a pool's teams change too: the spinner then gets a new adapter, which
        // selects its pool again, so that pool's teams are read again (a sync writes pool_team last).
        // Until a pool is chosen, the one saved last is chosen again once the pools are read.
        pools.addSource(source, new Observer<List<PoolItem>>() {
            @Override
            public void onChanged(List<PoolItem> list) {
                // Restores only while nothing is chosen, so a later reload never replaces a pool
                // picked since.
                if (selectedPoolItem.getValue() == null) {
                    long savedId = PreferenceUtils.appSettings(application).getLong("SELECTED_POOL", -1);
                    // With savedId -1, meaning nothing was saved, no pool matches unless one has
                    // that id, and the choice stays null.
                    for (PoolItem pool : list) {
                        if (pool.poolId == savedId) {
                            selectedPoolItem.setValue(pool);
                        }
                    }
                }
                // Set after the selection, so observers of pools already find the restored choice
                // in place.
                pools.setValue(list);
            }
        });
        // The edition saved last is chosen again, at its place in the toolbar spinner ("All"
        // first), before the spinner is filled.
        List<Pes> editions = repository.getAllPes();
        // The All entry takes index 0, so every saved edition's spinner position is one more than
        // its repository index; the third edition from the repository becomes position 3.
        editions.add(0, MainViewModel.createAllOption());
        // If no edition has the saved id, saved is null and selectedPes stays unset.
        Pes saved = repository.getPesById(PreferenceUtils.appSettings(application).getLong("SELECTED_PES_POOLS", -1));
        if (saved != null) {
            // indexOf compares with equals and gives -1 when no entry of editions equals saved.
            selectedPes.setValue(new SelectedPes(saved.getId(), editions.indexOf(saved)));
        }
    }

    /**
     * Reads the edition teams of the chosen pool, by team name; of the chosen edition only when
     * one with a positive id is chosen. Runs off the main thread.
     */
    public void loadTeams() {
        // postValue rather than setValue, because this runs off the main thread.
        loadState.postValue(new LoadState(LoadState.Status.LOADING, null));
        // Both choices are read once up front, so a change made while the query runs only affects
        // the next call.
        PoolItem pool = selectedPoolItem.getValue();
        SelectedPes pes = selectedPes.getValue();
        List<PesTeamRecord> list = new ArrayList<>();
        // With no pool chosen the query is skipped and an empty list is posted.
        if (pool != null) {
            // The subquery keeps only teams that are members of the pool, and the joins add each
            // team's league and edition; a team entered in several editions yields one row per
            // edition.
            StringBuilder sql = new StringBuilder("SELECT * FROM pes_team INNER JOIN team ON team_id=teamId"
                    + " INNER JOIN pes_league ON pes_league.pesLeagueId=pes_team.pes_league_id"
                    + " INNER JOIN league ON league.leagueId=pes_league.league_id INNER JOIN pes ON pesId=pes_id"
                    + " WHERE team_id IN (SELECT team_id FROM pool_team WHERE pool_id=?)");
            List<Object> args = new ArrayList<>();
            args.add(pool.poolId);
            // An id of 0 or below adds no edition filter, so every edition's entries come back.
            if (pes != null && pes.pesId > 0) {
                sql.append(" AND pes_id=?");
                args.add(pes.pesId);
            }
            sql.append(" ORDER BY team_name");
            // Values are bound, not spliced into the SQL; pool 4 with edition 2 gives args [4, 2]
            // for the two placeholders in that order.
            list = repository.getPesTeamsMatching(new SimpleSQLiteQuery(sql.toString(), args.toArray()));
        }
        refreshRequired.postValue(false);
        teams.postValue(list);
    }
}
