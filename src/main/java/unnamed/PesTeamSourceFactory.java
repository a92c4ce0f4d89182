package unnamed;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of edition teams, each with its team and league, for the team list query; reloads when
 * the tables change.
 */
public class PesTeamSourceFactory extends DataSource.Factory<Integer, PesTeamRecord> {
    public final FootballDaoImpl dao;
    public final SqlQuery query;

    public PesTeamSourceFactory(FootballDaoImpl dao, SqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public DataSource<Integer, PesTeamRecord> create() {
        return new LimitOffsetDataSource<PesTeamRecord>(dao.__db, query, false, "pes_team", "team", "pes_league", "league", "pes") {
            @Override
            protected List<PesTeamRecord> convertRows(Cursor cursor) {
                List<PesTeamRecord> rows = new ArrayList<>();
                RowReader reader = new RowReader(cursor);
                while (cursor.moveToNext()) {
                    rows.add(reader.pesTeamRecord());
                }
                return rows;
            }
        };
    }
}
