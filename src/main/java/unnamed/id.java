/*
 * Adapts Room's insertion adapter to short-named hooks. Subclasses supply the INSERT text through
 * b and the per-entity binding through d, which receives Room's statement wrapped in qe. f and g
 * insert one entity or an array and return the new row ids.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Room's EntityInsertionAdapter under the short names the DAO code uses: b() gives the SQL,
 * d(...) binds one entity, f(...) inserts one and g(...) many, returning row ids (-1 when
 * ignored).
 */
public abstract class id<T> extends EntityInsertionAdapter<T> {
  public id(RoomDatabase database) {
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

  public long f(T entity) {
    // Room gives the new row id, or -1 when the insert was ignored.
    return insertAndReturnId(entity);
  }

  public List<Long> g(T[] entities) {
    // Returns one id per array element, in array order.
    return insertAndReturnIdsList(entities);
  }
}
