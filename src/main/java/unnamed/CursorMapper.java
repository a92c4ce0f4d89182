/*
 * Adapts Room's LimitOffsetDataSource so that each page's rows pass from convertRows to mapCursor
 * to readFromCursor. A subclass overrides either hook, and one that overrides neither throws on
 * its first page load.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.List;

/**
 * A paged source over one query (Room's LimitOffsetDataSource); subclasses turn each page's rows
 * into items, overriding mapCursor or readFromCursor.
 */
public abstract class CursorMapper<T> extends LimitOffsetDataSource<T> {
  protected CursorMapper(RoomDatabase db, RoomSQLiteQuery query, boolean inTransaction,
                         String... tables) {
    super(db, query, inTransaction, tables);
  }

  @Override
  protected List<T> convertRows(Cursor cursor) {
    return mapCursor(cursor);
  }

  public List<T> mapCursor(Cursor cursor) {
    return readFromCursor(cursor);
  }

  public List<T> readFromCursor(Cursor cursor) {
    // Reached only when neither hook is overridden, so a missing override fails at once rather
    // than returning empty pages.
    throw new UnsupportedOperationException("mapCursor or readFromCursor must be overridden");
  }
}
