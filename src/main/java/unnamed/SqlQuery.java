package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A pooled Room query (RoomSQLiteQuery) with its bound arguments.
 */
public class SqlQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
  public final RoomSQLiteQuery query;

  protected SqlQuery(RoomSQLiteQuery query) {
    this.query = query;
  }

  public static SqlQuery acquire(String sql, int argCount) {
    return new SqlQuery(RoomSQLiteQuery.acquire(sql, argCount));
  }

  @Override
  public String getSql() {
    return query.getSql();
  }

  @Override
  public int getArgCount() {
    return query.getArgCount();
  }

  @Override
  public void bindTo(SupportSQLiteProgram statement) {
    query.bindTo(statement);
  }

  @Override
  public void bindNull(int index) {
    query.bindNull(index);
  }

  @Override
  public void bindLong(int index, long value) {
    query.bindLong(index, value);
  }

  @Override
  public void bindDouble(int index, double value) {
    query.bindDouble(index, value);
  }

  @Override
  public void bindString(int index, String value) {
    query.bindString(index, value);
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    query.bindBlob(index, value);
  }

  @Override
  public void clearBindings() {
    query.clearBindings();
  }

  @Override
  public void close() {
    query.close();
  }

  /** Returns the query to Room's pool; it must not be used afterwards. */
  public void release() {
    query.release();
  }
}
