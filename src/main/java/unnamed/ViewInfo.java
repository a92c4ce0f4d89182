/*
 * Removes every view from a SQLite database in two passes: first it collects the view names from
 * sqlite_master, then it drops each one.
 */
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** Database views. */
public final class ViewInfo {
  private ViewInfo() {
  }

  /** Drops every view in the database. */
  public static void dropAllViews(SupportSQLiteDatabase db) {
    // The names are gathered and the cursor is closed before any drop, so sqlite_master is not
    // changed while a cursor over it is still open.
    List<String> views = new ArrayList<>();
    try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'view'")) {
      while (cursor.moveToNext()) {
        views.add(cursor.getString(0));
      }
    }
    for (String view : views) {
      // Doubling the backticks keeps a name that contains one a single quoted identifier; IF
      // EXISTS lets the drop pass when the view is already gone.
      db.execSQL("DROP VIEW IF EXISTS `" + view.replace("`", "``") + "`");
    }
  }
}
