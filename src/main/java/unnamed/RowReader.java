package unnamed;

import android.database.Cursor;

/**
 * Reads the joined team, edition-team and league columns of one list row.
 */
public class RowReader {
    public final Cursor cursor;

    public RowReader(Cursor cursor) {
        this.cursor = cursor;
    }

    public String text(String column) {
        int i = cursor.getColumnIndex(column);
        return i < 0 || cursor.isNull(i) ? null : cursor.getString(i);
    }

    public long id(String column) {
        int i = cursor.getColumnIndex(column);
        return i < 0 || cursor.isNull(i) ? 0 : cursor.getLong(i);
    }

    public float rating(String column) {
        int i = cursor.getColumnIndex(column);
        return i < 0 || cursor.isNull(i) ? 0 : cursor.getFloat(i);
    }

    public Team team() {
        Team team = new Team(text("team_name"), text("team_logo"), text("team_secondary_logo"));
        team.teamId = id("teamId");
        return team;
    }

    public PesTeamRecord pesTeamRecord() {
        PesTeamRecord record = new PesTeamRecord();
        record.team = team();
        record.pesTeam = new PesTeam(id("team_id"), text("pes_team_name"), rating("forward"), rating("midfield"),
                rating("defence"), rating("physical"), rating("speed"), rating("overall"), id("pes_league_id"));
        record.pesTeam.pesTeamId = id("pesTeamId");
        LeagueInfo info = new LeagueInfo();
        info.league = new League(text("league_name"), text("league_logo"), text("league_secondary_logo"));
        info.league.leagueId = id("leagueId");
        info.pes = new Pes(text("pes_name"), text("pes_logo"), text("pes_secondary_logo"));
        info.pes.pesId = id("pesId");
        record.leagueInfo = info;
        return record;
    }
}
