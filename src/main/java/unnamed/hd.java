/*
 * Adapts Room's delete-or-update adapter to short-named hooks. Subclasses supply the statement
 * text through b and the per-entity binding through d, which receives Room's statement wrapped in
 * qe. e runs handleMultiple over an array.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's EntityDeletionOrUpdateAdapter under the short names the DAO code uses: b() gives the
 * SQL, d(...) binds one entity, e(...) runs it for each and returns the rows changed.
 */
public abstract class hd<T> extends EntityDeletionOrUpdateAdapter<T> {
  public hd(RoomDatabase database) {
    super(database);
  }

  public abstract String b();

  public abstract void d(qe statement, Object entity);

  @Override
  public String createQuery() {
    // Room asks for the query here, and it is forwarded to the subclass's b.
    return b();
  }

  @Override
  protected void bind(SupportSQLiteStatement statement, T entity) {
    // Every bind builds a fresh wrapper around the statement Room passes in.
    d(new qe(statement), entity);
  }

  public int e(T[] entities) {
    // Returns the total number of rows that Room's handleMultiple reports as changed across the
    // array.
    return handleMultiple(entities);
  }
}
