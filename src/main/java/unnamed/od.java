package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room's RoomDatabase under the short names the DAO code calls.
 */
public abstract class od extends RoomDatabase {
  /** assertNotMainThread */
  public void b() {
    assertNotMainThread();
  }

  /** beginTransaction */
  public void c() {
    beginTransaction();
  }

  /** setTransactionSuccessful */
  public void l() {
    setTransactionSuccessful();
  }

  /** endTransaction */
  public void g() {
    endTransaction();
  }
}
