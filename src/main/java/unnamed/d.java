package unnamed;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** CursorUtils under the short names the DAO code uses. */
public final class d extends CursorUtils {
  private d() {
  }

  /** getColumnIndex: -1 when absent. */
  public static int A(Cursor cursor, String name) {
    return CursorUtil.getColumnIndex(cursor, name);
  }

  /** getColumnIndexOrThrow. */
  public static int B(Cursor cursor, String name) {
    return CursorUtil.getColumnIndexOrThrow(cursor, name);
  }
}
