/*
 * Team picker state: queryTeams turns the exempted ids and the search words into an SQL WHERE
 * clause with bound arguments, then replaces teams with a new paged list fetched on the IO
 * executor. Selected teams keep their insertion order, and syncState follows the unique work named
 * oneTime. Because teams is replaced rather than updated, observers of the old LiveData do not see
 * the new list.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.room.RoomSQLiteQuery;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The team picker's state: the teams matching the search minus the exempted ones, the picked
 * teams, and the one-off sync.
 */
public class TeamViewModel extends ViewModelBase {
    public final PesDataRepository repository;
    public final MutableLiveData<Boolean> queryEnabled = new MutableLiveData<>();
    public final MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    public final MutableLiveData<Set<PoolSection>> selectedTeams = new MutableLiveData<>();
    public final MutableLiveData<long[]> exemptedIds = new MutableLiveData<>();
    public final LiveData<List<WorkInfo>> syncState;
    public LiveData<PagedList<PoolSection>> teams;

    public TeamViewModel(Application application) {
        super(application);
        repository = PesDataRepository.getInstance(application);
        selectedTeams.setValue(new LinkedHashSet<>());
        // Set, so that the activity's first setValue (of its extra, or of null when it has none)
        // is a change that starts the first query.
        exemptedIds.setValue(new long[0]);
        // Tracks every WorkInfo of the unique work named oneTime.
        syncState = WorkManager.getInstance(application).getWorkInfosForUniqueWorkLiveData("oneTime");
    }

    public Set<PoolSection> getSelectedTeams() {
        Set<PoolSection> selected = selectedTeams.getValue();
        // Returns a fresh empty set when none is stored, and adding to that set does not change
        // the LiveData.
        return selected == null ? new LinkedHashSet<>() : selected;
    }

    /** Replaces teams with a new paged query: every search word must be in the name. */
    public void queryTeams() {
        StringBuilder tail = new StringBuilder();
        List<String> args = new ArrayList<>();
        boolean preceded = false;
        long[] exempted = exemptedIds.getValue();
        if (exempted != null && exempted.length > 0) {
            tail.append(" WHERE teamId NOT IN (");
            for (long id : exempted) {
                // The first id gets ? and the rest get ,? because args is empty only before the
                // first; ids 4 and 9, for example, give NOT IN (?,?) with the arguments "4" and
                // "9".
                tail.append(args.isEmpty() ? "?" : ",?");
                // Ids are bound as strings.
                args.add(id + "");
            }
            tail.append(")");
            preceded = true;
        }
        String search = searchQuery.getValue();
        if (search != null) {
            // Each whitespace-separated word adds its own LIKE term, so "real mad" binds %real%
            // and %mad%. An empty or blank search splits into one empty word, which matches every
            // name.
            for (String word : search.trim().split("\\s+")) {
                // WHERE is written only when no condition precedes it, and the separator between
                // terms comes from appendSeparator.
                tail.append(preceded ? "" : " WHERE ");
                ObjectUtils.appendSeparator(tail, preceded);
                tail.append("team_name LIKE ?");
                args.add("%" + word + "%");
                preceded = true;
            }
        }
        // Results are always sorted by name, after any filters.
        tail.append(" ORDER BY team_name ASC");
        // Loading is reported before the query is built, and nothing in this method sets it back.
        loadState.setValue(new LoadState(LoadState.Status.LOADING, null));
        RoomSQLiteQuery query = ObjectUtils.buildQuery(args, "SELECT * FROM team", tail);
        TeamSourceFactory factory = new TeamSourceFactory((FootballDaoImpl) repository.dao, query);
        // Pages are fetched on the IO thread, using the shared paging config.
        teams = new LivePagedListBuilder<>(factory, ObjectUtils.createPagingConfig()).setFetchExecutor(AppExecutors.ioThread).build();
    }
}
