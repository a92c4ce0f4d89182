/*
 * Wraps a cursor already positioned on a row and reads columns by name, building a Team from the
 * team columns.
 */
package unnamed;

import android.database.Cursor;

/**
 * Reads a team or league row's columns by name.
 */
public class RowReader {
    public final Cursor cursor;

    public RowReader(Cursor cursor) {
        this.cursor = cursor;
    }

    public String text(String column) {
        int i = cursor.getColumnIndex(column);
        // A missing column and an SQL NULL both give null, so an absent optional column never
        // throws.
        return i < 0 || cursor.isNull(i) ? null : cursor.getString(i);
    }

    public long id(String column) {
        int i = cursor.getColumnIndex(column);
        // A missing or NULL id reads as 0.
        return i < 0 || cursor.isNull(i) ? 0 : cursor.getLong(i);
    }

    public Team team() {
        Team team = new Team(text("team_name"), text("team_logo"), text("team_secondary_logo"));
        team.teamId = id("teamId");
        return team;
    }
}
