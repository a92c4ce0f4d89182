/*
 * Builds paged sources of PesTeamRecord rows over one stored Room query, handing each source the
 * DAO's database and the names of the tables its rows come from.
 */
package unnamed;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

/**
 * Pages of edition teams (pes_team rows with their team and league) for one query; the DAO
 * loads each page's teams and leagues.
 */
public class PesTeamSourceFactory extends DataSource.Factory<Integer, PesTeamRecord> {
  public final FootballDaoImpl dao;
  public final RoomSQLiteQuery query;

  public PesTeamSourceFactory(FootballDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public DataSource<Integer, PesTeamRecord> create() {
    // A fresh source is made on every create, as paging asks for a new one after the old is
    // invalidated; the query and table names pass through unchanged.
    return new PesTeamCursorParser(this, dao.__db, query, true, "team", "pes_league",
        "pes", "league", "pes_team");
  }
}
