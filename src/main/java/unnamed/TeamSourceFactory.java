/*
 * Builds a paged data source for the team list. Each page reads the team ids from its cursor,
 * loads every team's section together with its edition teams in one batch through the DAO, and
 * returns the sections in cursor order. Naming the five tables makes the source reload when any of
 * them changes.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of teams (with no edition chosen) for the team list query, each PoolSection holding its
 * team and that team's edition teams as the DAO's populateTeamsWithPesTeams loads them; reloads
 * when the tables change.
 */
public class TeamSourceFactory extends DataSource.Factory<Integer, PoolSection> {
    public final FootballDaoImpl dao;
    public final RoomSQLiteQuery query;

    public TeamSourceFactory(FootballDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public DataSource<Integer, PoolSection> create() {
        return new CursorMapper<PoolSection>(dao.__db, query, true, "team", "pes_team", "pes_league", "league", "pes") {
            @Override
            public List<PoolSection> readFromCursor(Cursor cursor) {
                int teamIdIndex = CursorUtil.getColumnIndex(cursor, "teamId");
                List<Long> teamIds = new ArrayList<>();
                // Keys are put with null values so the DAO call has the ids to load, and its
                // result is read back from the same map.
                LongSparseArray<PoolSection> sections = new LongSparseArray<>(10);
                while (cursor.moveToNext()) {
                    // The list keeps the cursor's order and any repeats, while the sparse array
                    // holds each id once, sorted by key.
                    teamIds.add(cursor.getLong(teamIdIndex));
                    sections.put(cursor.getLong(teamIdIndex), null);
                }
                dao.populateTeamsWithPesTeams(sections);
                // Rows keep the query's order (search, sort, filters).
                List<PoolSection> rows = new ArrayList<>(teamIds.size());
                // For example, cursor ids 7 then 3 give rows for 7 then 3, even though the array
                // stores 3 first.
                for (long teamId : teamIds) {
                    rows.add(sections.get(teamId));
                }
                return rows;
            }
        };
    }
}
