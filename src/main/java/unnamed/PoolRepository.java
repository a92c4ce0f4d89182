package unnamed;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

/**
 * Pages of pools, each with its teams, for one query over the pool table. teamCache is the DAO
 * that loads the teams of each page's pools.
 */
public class PoolRepository extends DataSource.Factory<Integer, Pool> {
  public final FootballDaoImpl teamCache;
  public final RoomSQLiteQuery query;

  public PoolRepository(FootballDaoImpl teamCache, RoomSQLiteQuery query) {
    this.teamCache = teamCache;
    this.query = query;
  }

  @Override
  public DataSource<Integer, Pool> create() {
    return new PoolCursorMapper(this, teamCache.__db, query, false, "team", "pool_team", "pool");
  }
}
