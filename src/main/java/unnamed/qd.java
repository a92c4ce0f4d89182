package unnamed;

import androidx.room.RoomSQLiteQuery;

/**
 * SqlQuery under the short names the DAO code uses: k(...) acquires, o() releases.
 */
public final class qd extends SqlQuery {
  private qd(RoomSQLiteQuery query) {
    super(query);
  }

  public static qd k(String sql, int argCount) {
    return new qd(RoomSQLiteQuery.acquire(sql, argCount));
  }

  public void o() {
    release();
  }
}
