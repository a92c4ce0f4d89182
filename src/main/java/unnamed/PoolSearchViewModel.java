package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * {@link ViewModel} responsible for querying and displaying pools stored locally
 */

public class PoolSearchViewModel extends ViewModelBase {

    public final PesDataRepository repository;
    public MutableValue<LoadState> loadState = new MutableValue<>();
    public MutableValue<ChangeEvent> filter = new MutableValue<>();
    public MutableValue<String> searchQuery = new MutableValue<>();
    public MutableValue<Boolean> refreshing = new MutableValue<>();
    public LiveData<TeamList<PoolEntity>> pagedPools;
    public LiveData<List<WorkState>> oneTimeWork;

    /**
     * Creates {@link PoolSearchViewModel}
     *
     * @param application the application
     */
    public PoolSearchViewModel(Application application) {
        super(application);
        this.repository = PesDataRepository.getInstance(application);
        filter.l(PreferenceUtils.loadPoolSort(application));
        searchQuery.l(null);
        refreshing.l(false);
        refreshPools();
        loadState.l(new LoadState(LoadState.Status.LOADING, null));
        oneTimeWork = WorkScheduler.getInstance(application).workForTag(
                "oneTime");
    }

    public void refreshPools() {
        loadState.l(new LoadState(LoadState.Status.LOADING, null));

        StringBuilder sqlBuilder = new StringBuilder();
        List<String> args = new ArrayList<>();

        ChangeEvent changeEvent = filter.d();
        if (changeEvent == null) {
            changeEvent = PreferenceUtils.loadPoolSort(application);
        }

        final String pattern = searchQuery.d();

        String sortBy = PreferenceUtils.sortColumn(changeEvent.sortField, changeEvent.sortOrder);

        if (pattern != null) {
            sqlBuilder.append(" WHERE ");
            String[] toks = pattern.split(" ");
            for (int i = 0; i < toks.length; i++) {
                PreferenceUtils.appendSeparator(sqlBuilder, i > 0);
                sqlBuilder.append("( ")
                        .append("pool_name")
                        .append(" LIKE ? ")
                        .append(" OR ")
                        .append("description")
                        .append(" LIKE ? )");
                args.add("%" + toks[i] + "%");
                args.add("%" + toks[i] + "%");
            }
        }

        if (sortBy == null) {
            sortBy = "pool_name";
        }

        sqlBuilder.append(" ORDER BY ").append(sortBy);

        SqlQuery query = PreferenceUtils.buildQuery(args, "SELECT * FROM pool ",
                sqlBuilder);

        PoolDao poolDao = (PoolDao) repository.poolDao;
        PoolQueryFactory queryFactory = new PoolQueryFactory(poolDao, query);

        final TeamList.Config config = PreferenceUtils.defaultPagingConfig();

        Executor mainExecutor = TaskExecutors.main;
        Executor ioExecutor = TaskExecutors.io;

        pagedPools = new PagedLiveDataBuilder(mainExecutor, null, queryFactory, config, ioExecutor, mainExecutor).liveData;
    }
}
