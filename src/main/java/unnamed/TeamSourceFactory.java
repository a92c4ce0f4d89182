package unnamed;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of teams (with no edition chosen) for the team list query; reloads when the tables change.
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
        return new LimitOffsetDataSource<PoolSection>(dao.__db, query, false, "team", "pes_team", "pes_league", "league", "pes") {
            @Override
            protected List<PoolSection> convertRows(Cursor cursor) {
                List<PoolSection> rows = new ArrayList<>();
                RowReader reader = new RowReader(cursor);
                while (cursor.moveToNext()) {
                    PoolSection section = new PoolSection();
                    section.pool = reader.team();
                    section.teams = new ArrayList<>();
                    rows.add(section);
                }
                return rows;
            }
        };
    }
}
