/*
 * Maps a Room cursor into PesTeamRecord rows, each pairing a PesTeam built from the row with its
 * related Team and LeagueInfo. The cursor is read twice. The first pass gathers distinct team and
 * league ids as keys of two sparse maps, and the DAO fills those maps in bulk. The second pass
 * builds one record per row and looks up the relations by id. Columns the query did not select get
 * defaults instead of errors.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public class PesTeamCursorParser extends CursorMapper<PesTeamRecord> {
	public final PesTeamSourceFactory sourceFactory;

	public PesTeamCursorParser(PesTeamSourceFactory sourceFactory, RoomDatabase database, RoomSQLiteQuery query, boolean inTransaction, String... tables) {
		super(database, query, inTransaction, tables);
		this.sourceFactory = sourceFactory;
	}

	@Override
	public List<PesTeamRecord> mapCursor(Cursor cursor) {
		// getColumnIndex returns -1 for a column the query did not select. The PesTeam field reads
		// below then fall back to a default.
		int pesTeamKeyIndex = CursorUtil.getColumnIndex(cursor, "pesTeamKey");
		int pesTeamIdIndex = CursorUtil.getColumnIndex(cursor, "pesTeamId");
		int teamIdIndex = CursorUtil.getColumnIndex(cursor, "team_id");
		int teamNameIndex = CursorUtil.getColumnIndex(cursor, "pes_team_name");
		int teamNameNormalIndex = CursorUtil.getColumnIndex(cursor, "pes_team_name_normal");
		int forwardIndex = CursorUtil.getColumnIndex(cursor, "forward");
		int middlefieldIndex = CursorUtil.getColumnIndex(cursor, "midfield");
		int defenceIndex = CursorUtil.getColumnIndex(cursor, "defence");
		int physicalIndex = CursorUtil.getColumnIndex(cursor, "physical");
		int speedIndex = CursorUtil.getColumnIndex(cursor, "speed");
		int avgIndex = CursorUtil.getColumnIndex(cursor, "overall");
		int pesLeagueIdIndex = CursorUtil.getColumnIndex(cursor, "pes_league_id");
		int systemGeneratedIndex = CursorUtil.getColumnIndex(cursor, "system_generated");
		int lastModifiedIndex = CursorUtil.getColumnIndex(cursor, "LAST_MODIFIED");

		// Keys are ids and values start as null placeholders for the DAO to fill. 10 is only the
		// initial capacity.
		LongSparseArray<Team> entitySparseMap = new LongSparseArray<>(10);
		LongSparseArray<LeagueInfo> masterLeagueMap = new LongSparseArray<>(10);

		while(cursor.moveToNext()) {
			// Duplicate ids collapse into a single key, so a team shared by many rows is fetched
			// once.
			if(!cursor.isNull(teamIdIndex)) {
				entitySparseMap.put(cursor.getLong(teamIdIndex), null);
			}
			if(!cursor.isNull(pesLeagueIdIndex)) {
				masterLeagueMap.put(cursor.getLong(pesLeagueIdIndex), null);
			}
		}
		// Moves back to before the first row so the second moveToNext loop starts from row 0.
		// Without this, the second pass would see no rows.
		cursor.moveToPosition(-1);
		// The maps go to the DAO before the second pass, which reads them back by id.
		sourceFactory.dao.populateTeams(entitySparseMap);
		sourceFactory.dao.populatePesLeagueRelations(masterLeagueMap);
		// Sized to the row count, because exactly one record is added per row.
		List<PesTeamRecord> linkedEntryList = new ArrayList<>(cursor.getCount());
		while(cursor.moveToNext()) {
			PesTeam pesTeam;

			// A row where every selected column is null gives a null pesTeam, but its record is
			// still added with whatever team and league it resolves.
			if(
				(pesTeamKeyIndex == -1 || cursor.isNull(pesTeamKeyIndex)) &&
				(pesTeamIdIndex == -1 || cursor.isNull(pesTeamIdIndex)) &&
				(teamIdIndex == -1 || cursor.isNull(teamIdIndex)) &&
				(teamNameIndex == -1 || cursor.isNull(teamNameIndex)) &&
				(teamNameNormalIndex == -1 || cursor.isNull(teamNameNormalIndex)) &&
				(forwardIndex == -1 || cursor.isNull(forwardIndex)) &&
				(middlefieldIndex == -1 || cursor.isNull(middlefieldIndex)) &&
				(defenceIndex == -1 || cursor.isNull(defenceIndex)) &&
				(physicalIndex == -1 || cursor.isNull(physicalIndex)) &&
				(speedIndex == -1 || cursor.isNull(speedIndex)) &&
				(avgIndex == -1 || cursor.isNull(avgIndex)) &&
				(pesLeagueIdIndex == -1 || cursor.isNull(pesLeagueIdIndex)) &&
				(systemGeneratedIndex == -1 || cursor.isNull(systemGeneratedIndex)) &&
				(lastModifiedIndex == -1 || cursor.isNull(lastModifiedIndex))
			) {
				pesTeam = null;
			} else {
				// Missing numeric columns default to 0 and a missing name to null.
				pesTeam = new PesTeam(
					teamIdIndex == -1 ? 0 : cursor.getLong(teamIdIndex),
					teamNameIndex == -1 ? null : cursor.getString(teamNameIndex),
					forwardIndex == -1 ? 0 : cursor.getFloat(forwardIndex),
					middlefieldIndex == -1 ? 0 : cursor.getFloat(middlefieldIndex),
					defenceIndex == -1 ? 0 : cursor.getFloat(defenceIndex),
					physicalIndex == -1 ? 0 : cursor.getFloat(physicalIndex),
					speedIndex == -1 ? 0 : cursor.getFloat(speedIndex),
					avgIndex == -1 ? 0 : cursor.getFloat(avgIndex),
					pesLeagueIdIndex == -1 ? 0 :cursor.getLong(pesLeagueIdIndex)
				);

				// The remaining fields are set only when their column was selected; otherwise they
				// keep what the PesTeam constructor gave them.
				if(pesTeamKeyIndex != -1) {
					pesTeam.pesTeamKey = cursor.getLong(pesTeamKeyIndex);
				}
				if(pesTeamIdIndex != -1) {
					pesTeam.setPesTeamId(cursor.getLong(pesTeamIdIndex));
				}
				if(teamNameNormalIndex != -1) {
					pesTeam.normalName = cursor.getString(teamNameNormalIndex);
				}
				if(systemGeneratedIndex != -1) {
					pesTeam.systemGenerated = cursor.getInt(systemGeneratedIndex);
				}
				if(lastModifiedIndex != -1) {
					// The timestamp is stored as text and turned into a Date by Converters.
					pesTeam.lastModified = Converters.timestampToDate(cursor.getString(lastModifiedIndex));
				}
			}

			Team team;
			// Ids the DAO left unfilled still map to null, so team or leagueInfo can be null even
			// when the id itself is not.
			if(!cursor.isNull(teamIdIndex)) {
				team = entitySparseMap.get(cursor.getLong(teamIdIndex));
			} else {
				team = null;
			}

			LeagueInfo leagueInfo;
			if(!cursor.isNull(pesLeagueIdIndex)) {
				leagueInfo = masterLeagueMap.get(cursor.getLong(pesLeagueIdIndex));
			} else {
				leagueInfo = null;
			}

			PesTeamRecord record = new PesTeamRecord();

			record.pesTeam = pesTeam;
			record.team = team;
			record.leagueInfo = leagueInfo;

			linkedEntryList.add(record);
		}
		return linkedEntryList;
	}
}
