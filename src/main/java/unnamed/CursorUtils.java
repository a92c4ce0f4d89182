package unnamed;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Column lookups on query results (Room's CursorUtil). */
public class CursorUtils {
  /** The column's index, or -1 when the result has no such column. */
  public static int getColumnIndex(Cursor cursor, String name) {
    return CursorUtil.getColumnIndex(cursor, name);
  }
}
