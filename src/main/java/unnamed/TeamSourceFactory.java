package unnamed;

import android.database.Cursor;

import androidx.paging.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of teams (with no edition chosen) for the team list query, each PoolSection holding its
 * team and that team's edition teams as the DAO's populateTeamsWithPesTeams loads them; reloads
 * when the tables change.
 */
public class TeamSourceFactory extends DataSource.Factory<Integer, PoolSection> {
    public final FootballDaoImpl dao;
    public final SqlQuery query;

    public TeamSourceFactory(FootballDaoImpl dao, SqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public DataSource<Integer, PoolSection> create() {
        return new CursorMapper<PoolSection>(dao.__db, query, true, "team", "pes_team", "pes_league", "league", "pes") {
            @Override
            public List<PoolSection> readFromCursor(Cursor cursor) {
                int teamIdIndex = CursorUtils.getColumnIndex(cursor, "teamId");
                List<Long> teamIds = new ArrayList<>();
                y2<PoolSection> sections = new y2<>(10);
                while (cursor.moveToNext()) {
                    teamIds.add(cursor.getLong(teamIdIndex));
                    sections.q(cursor.getLong(teamIdIndex), null);
                }
                dao.populateTeamsWithPesTeams(sections);
                // Rows keep the query's order (search, sort, filters).
                List<PoolSection> rows = new ArrayList<>(teamIds.size());
                for (long teamId : teamIds) {
                    rows.add(sections.g(teamId));
                }
                return rows;
            }
        };
    }
}
