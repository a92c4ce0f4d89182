package unnamed;

import androidx.paging.DataSource;

/**
 * Pages of pools, each with its teams, for one query over the pool table. teamCache is the DAO
 * that loads the teams of each page's pools.
 */
public class PoolRepository extends DataSource.Factory<Integer, Pool> {
  public final FootballDaoImpl teamCache;
  public final SqlQuery query;

  public PoolRepository(FootballDaoImpl teamCache, SqlQuery query) {
    this.teamCache = teamCache;
    this.query = query;
  }

  @Override
  public DataSource<Integer, Pool> create() {
    return new PoolCursorMapper(this, teamCache.__db, query, false, "team", "pool_team", "pool");
  }
}
