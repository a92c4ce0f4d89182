/*
 * Maps a query cursor to Pool objects in two passes. The first pass collects each distinct
 * non-null pool id into a map of empty team lists. The DAO then fills those lists, and the second
 * pass builds one Pool per row from its item columns plus the list for its id. The cursor must
 * allow repositioning, because it is rewound between the passes.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public class PoolCursorMapper extends CursorMapper<Pool> {

  public final PoolSourceFactory sourceFactory;

  @Override
  public List<Pool> readFromCursor(Cursor cursor) {
    // Each index is -1 when its column is missing from the result. Every later read checks for -1,
    // so a query that projects only some columns still maps.
    final int poolKeyIndex = CursorUtil.getColumnIndex(cursor, "poolKey");
    final int poolIdIndex = CursorUtil.getColumnIndex(cursor, "poolId");
    final int poolNameIndex = CursorUtil.getColumnIndex(cursor, "pool_name");
    final int descriptionIndex = CursorUtil.getColumnIndex(cursor, "description");
    final int systemGeneratedIndex = CursorUtil.getColumnIndex(cursor, "system_generated");
    final int lastModifiedIndex = CursorUtil.getColumnIndex(cursor, "LAST_MODIFIED");

    /*
     * poolId --> ListOfTeams
     */
    final LongSparseArray<ArrayList<Team>> teams = new LongSparseArray<>(10); // initial capacity

    while (cursor.moveToNext()) {
      if(poolIdIndex == -1 || cursor.isNull(poolIdIndex)) {
        continue;
      }

      final long poolId = cursor.getLong(poolIdIndex);
      ArrayList<Team> poolTeams = teams.get(poolId);

      // Only the first row seen for an id creates a list, and later rows with that id reuse it.
      if(poolTeams == null) {
        teams.put(poolId, new ArrayList<>());
      }
    }

    // Moves back to before the first row, so the second loop's first moveToNext lands on row 0.
    cursor.moveToPosition(-1); // back to beginning

    // Must run before the second pass, because rows take their lists from this map by reference
    // and nothing refills them afterwards.
    this.sourceFactory.dao.populateTeamsByPool(teams);
    final List<Pool> results = new ArrayList<>(cursor.getCount());

    while (cursor.moveToNext()) {

      PoolItem poolInfo = null;

      // A row whose mapped columns are all null or missing gets a null poolItem rather than an
      // empty one, yet it still produces a Pool in the results.
      if (poolKeyIndex != -1 && !cursor.isNull(poolKeyIndex) ||
          poolIdIndex != -1 && !cursor.isNull(poolIdIndex) ||
          poolNameIndex != -1 && !cursor.isNull(poolNameIndex) ||
          descriptionIndex != -1 && !cursor.isNull(descriptionIndex) ||
          systemGeneratedIndex != -1 && !cursor.isNull(systemGeneratedIndex) ||
          lastModifiedIndex != -1 && !cursor.isNull(lastModifiedIndex)) {
        final String name = poolNameIndex == -1 ? null : cursor.getString(poolNameIndex);
        final String description = descriptionIndex == -1 ? null : cursor.getString(descriptionIndex);
        poolInfo = new PoolItem(name, description);

        if (poolKeyIndex != -1) {
          poolInfo.localId = cursor.getLong(poolKeyIndex);
        }

        if (poolIdIndex != -1) {
          poolInfo.setPoolId(cursor.getLong(poolIdIndex));
        }

        if (systemGeneratedIndex != -1) {
          poolInfo.systemGenerated = cursor.getInt(systemGeneratedIndex);
        }

        if (lastModifiedIndex != -1) {
          poolInfo.lastModified = Converters.timestampToDate(
              cursor.getString(lastModifiedIndex));
        }
      }

      // Rows with the same pool id get the same list object. A null or absent id, or an id missing
      // from the map, gets a fresh empty list, so teams is never null.
      ArrayList<Team> poolTeams = poolIdIndex == -1 || cursor.isNull(poolIdIndex) ? null
          : teams.get(cursor.getLong(poolIdIndex));

      if(poolTeams == null) {
        poolTeams = new ArrayList<>();
      }

      final Pool result = new Pool();
      result.poolItem = poolInfo;
      result.teams = poolTeams;

      results.add(result);
    }

    return results;
  }

  public PoolCursorMapper(PoolSourceFactory sourceFactory, RoomDatabase database,
                          RoomSQLiteQuery query, boolean inTransaction,
                          String... tables) {
    super(database, query, inTransaction, tables);
    this.sourceFactory = sourceFactory;
  }
}
