/*
 * Room database class of the app, with one shared instance per process. getInstance builds it on
 * the first call with double-checked locking, and getDao gives the single FootballDao that all
 * reads and writes go through.
 */
package co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.FootballDao;

/**
 * The app's Room database (editions, leagues, teams, ratings, pools). Room opens the generated
 * DatabaseUtils_Impl.
 */
public abstract class DatabaseUtils extends RoomDatabase {
  public static final String DATABASE_NAME = "football_database";

  /**
   * volatile makes sure a thread sees a fully built instance once the check outside the lock finds
   * it non-null.
   */
  private static volatile DatabaseUtils instance;

  /** One database per process, opened on first use. */
  public static DatabaseUtils getInstance(Context context) {
    if (instance == null) {
      synchronized (DatabaseUtils.class) {
        // Checked again inside the lock, so two threads racing on the first call still build only
        // one database.
        if (instance == null) {
          // Built on the application context so no activity is held. Main-thread queries are
          // allowed, which the activities rely on when they query in their UI code.
          instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseUtils.class,
              DATABASE_NAME).allowMainThreadQueries().build();
        }
      }
    }
    return instance;
  }

  public abstract FootballDao getDao();
}
