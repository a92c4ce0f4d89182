/*
 * Builds a paged, searchable, sortable list of locally stored pools from the current search text
 * and sort choice, alongside load, refresh and WorkManager job state. refreshPools reads
 * searchQuery and sortOrder, turns them into a Room query over the pool table, and replaces
 * pagedPoolItems with a new LiveData whose pages load on the IO executor. Because that field is
 * replaced rather than updated, a view must observe the new value after each refresh.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.room.RoomSQLiteQuery;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link ViewModel} responsible for querying and displaying pools stored locally
 */

public class PoolSearchViewModel extends ViewModelBase {

    public final PesDataRepository repository;
    public MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    public MutableLiveData<SortOption> sortOrder = new MutableLiveData<>();
    public MutableLiveData<String> searchQuery = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public LiveData<PagedList<PoolItem>> pagedPoolItems;
    public LiveData<List<WorkInfo>> oneTimeWork;

    /**
     * Creates {@link PoolSearchViewModel}
     *
     * @param application the application
     */
    public PoolSearchViewModel(Application application) {
        super(application);
        this.repository = PesDataRepository.getInstance(application);
        // Sort order is restored before refreshPools, which reads it, so the first query already
        // uses the saved sort.
        sortOrder.setValue(PreferenceUtils.loadPoolSort(application));
        // A null query means the query gets no WHERE clause at all.
        searchQuery.setValue(null);
        refreshing.setValue(false);
        refreshPools();
        loadState.setValue(new LoadState(LoadState.Status.LOADING, null));
        oneTimeWork = WorkManager.getInstance(application).getWorkInfosByTagLiveData(
                "oneTime");
    }

    public void refreshPools() {
        loadState.setValue(new LoadState(LoadState.Status.LOADING, null));

        StringBuilder sqlBuilder = new StringBuilder();
        List<String> args = new ArrayList<>();

        SortOption sortOption = sortOrder.getValue();
        if (sortOption == null) {
            sortOption = PreferenceUtils.loadPoolSort(application);
        }

        final String pattern = searchQuery.getValue();

        String sortBy = PreferenceUtils.sortColumn(sortOption.column, sortOption.direction);

        if (pattern != null) {
            sqlBuilder.append(" WHERE ");
            // The -1 limit keeps trailing empty tokens, so "fc " gives ["fc", ""], and an empty
            // token becomes %%, which matches any non-null text.
            String[] toks = pattern.split(" ", -1);
            for (int i = 0; i < toks.length; i++) {
                PreferenceUtils.appendSeparator(sqlBuilder, i > 0);
                sqlBuilder.append("( ")
                        .append("pool_name")
                        .append(" LIKE ? ")
                        .append(" OR ")
                        .append("description")
                        .append(" LIKE ? )");
                // Each token adds two arguments, one per ? placeholder in order; "fc bar" yields
                // %fc%, %fc%, %bar%, %bar% for two grouped conditions.
                args.add("%" + toks[i] + "%");
                args.add("%" + toks[i] + "%");
            }
        }

        // Used when sortColumn gives no column for the chosen option.
        if (sortBy == null) {
            sortBy = "pool_name";
        }

        sqlBuilder.append(" ORDER BY ").append(sortBy);

        RoomSQLiteQuery query = PreferenceUtils.buildQuery(args, "SELECT * FROM pool ",
                sqlBuilder);

        FootballDaoImpl poolDao = (FootballDaoImpl) repository.dao;
        DataSource.Factory<Integer, PoolItem> queryFactory = new PoolSourceFactory(poolDao, query).map(pool -> pool.poolItem);

        final PagedList.Config config = PreferenceUtils.defaultPagingConfig();

        // Each call builds a new LiveData; observers of the previous one get no further pages from
        // this query.
        pagedPoolItems = new LivePagedListBuilder<>(queryFactory, config).setFetchExecutor(AppExecutors.ioThread).build();
    }
}
