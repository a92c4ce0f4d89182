/*
 * Runs a Room query against the DAO's database and turns each result row into a PoolItem,
 * returning them all as an ArrayList. Columns are looked up by name once, before any rows are
 * read. The cursor is always closed in finally, even when mapping throws. The query object is
 * released only in finalize, when this loader is garbage collected, so one loader can be called
 * more than once.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class PoolLoader implements Callable {
    public final FootballDaoImpl database;
    public final RoomSQLiteQuery query;

    public PoolLoader(FootballDaoImpl database, RoomSQLiteQuery query) {
        super();

        this.database = database;
        this.query = query;
    }

    @Override
    public void finalize() {
        this.query.release();
    }

    @Override
    public Object call() throws Exception {
        // Passes false to skip copying the cursor and null for no cancellation signal.
        Cursor cursor = DBUtil.query(this.database.__db, this.query, false, null);
        try {
            int poolId = CursorUtil.getColumnIndex(cursor, "poolId");
            int pool_name = CursorUtil.getColumnIndex(cursor, "pool_name");
            int poolKey = CursorUtil.getColumnIndex(cursor, "poolKey");
            int system_generated = CursorUtil.getColumnIndex(cursor, "system_generated");
            // Sized from the row count, so the list never needs to grow during the loop.
            ArrayList<PoolItem> array = new ArrayList<>(cursor.getCount());
            while(true) {
                if(!cursor.moveToNext()) {
                    return array;
                }

                String poolName = cursor.getString(pool_name);
                // Only the name goes through the constructor, and the remaining fields are set
                // from their own columns below.
                PoolItem poolItem = new PoolItem(poolName, null);

                poolItem.setPoolId(cursor.getLong(poolId));
                // The poolKey column is stored as the item's localId.
                poolItem.localId = cursor.getLong(poolKey);
                poolItem.systemGenerated = cursor.getInt(system_generated);
                array.add(poolItem);
            }
        } finally {
            cursor.close();
        }
    }
}
