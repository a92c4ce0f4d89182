package unnamed;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

/**
 * Pages of edition teams (pes_team rows with their team and league) for one query. teamCache is
 * the DAO that loads each page's teams and leagues.
 */
public class TeamDatabase extends DataSource.Factory<Integer, PesTeamRecord> {
  public final FootballDaoImpl teamCache;
  public final RoomSQLiteQuery query;

  public TeamDatabase(FootballDaoImpl teamCache, RoomSQLiteQuery query) {
    this.teamCache = teamCache;
    this.query = query;
  }

  @Override
  public DataSource<Integer, PesTeamRecord> create() {
    return new PesTeamCursorParser(this, teamCache.__db, query, true, "team", "pes_league",
        "pes", "league", "pes_team");
  }
}
