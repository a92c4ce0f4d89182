/*
 * Builds paged sources of Pool rows over one stored Room query, each a new PoolCursorMapper on the
 * DAO's database.
 */
package unnamed;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

/**
 * Pages of pools, each with its teams, for one query over the pool table; the DAO loads the
 * teams of each page's pools.
 */
public class PoolSourceFactory extends DataSource.Factory<Integer, Pool> {
  public final FootballDaoImpl dao;
  public final RoomSQLiteQuery query;

  public PoolSourceFactory(FootballDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public DataSource<Integer, Pool> create() {
    // The false flag and the table names go to PoolCursorMapper unchanged; a new mapper per create
    // lets paging replace an invalidated one.
    return new PoolCursorMapper(this, dao.__db, query, false, "team", "pool_team", "pool");
  }
}
