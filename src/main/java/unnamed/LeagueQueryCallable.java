/*
 * Runs a prepared Room query on the DAO's database and maps each cursor row to a League through
 * RowReader, reading the name, logo, secondary logo and id columns.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs an edition's league query and reads its leagues.
 */
public class LeagueQueryCallable implements Callable<List<League>> {
    public final FootballDaoImpl dao;
    public final RoomSQLiteQuery query;

    public LeagueQueryCallable(FootballDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<League> call() {
        List<League> leagues = new ArrayList<>();
        // try-with-resources closes the cursor even if a column read throws.
        try (Cursor cursor = dao.__db.query(query)) {
            RowReader reader = new RowReader(cursor);
            while (cursor.moveToNext()) {
                League league = new League(reader.text("league_name"), reader.text("league_logo"), reader.text("league_secondary_logo"));
                // leagueId is set after construction because the constructor takes only the three
                // text columns; leagueKey and lastModified stay unset.
                league.leagueId = reader.id("leagueId");
                leagues.add(league);
            }
        }
        return leagues;
    }
}
