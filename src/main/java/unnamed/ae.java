package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's DBUtil.query under the short name the DAO code uses. */
public final class ae {
  private ae() {
  }

  public static Cursor b(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy,
                         CancellationSignal signal) {
    return DBUtil.query(db, query, maybeCopy, signal);
  }
}
