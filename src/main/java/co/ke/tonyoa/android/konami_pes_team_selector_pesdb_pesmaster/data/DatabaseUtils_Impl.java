/*
 * Sets up and checks the SQLite schema behind the app's Room database. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates eight tables with their indexes, drops them on a
 * destructive migration, turns on foreign-key enforcement at each open and compares the on-disk
 * schema against expected TableInfo descriptions. createInvalidationTracker registers the same
 * eight table names for change notification, getDao lazily builds one shared FootballDaoImpl, and
 * clearAllTables empties every table inside one transaction. Table names, column definitions and
 * the identity hash string recur across createAllTables, onValidateSchema, dropAllTables,
 * clearAllTables and the tracker, so changing any one of them means changing all of them.
 */
package co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import unnamed.FootballDao;
import unnamed.FootballDaoImpl;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
import unnamed.ViewInfo;

/**
 * Concrete database for the abstract DatabaseUtils; the callbacks list (mCallbacks), the open
 * database (mDatabase) and the transaction helpers it uses come from the RoomDatabase base class.
 */
public final class DatabaseUtils_Impl extends DatabaseUtils {
  /**
   * Holds the single DAO instance; volatile so that the unlocked null check in getDao sees a fully
   * built object published by another thread.
   */
  public volatile FootballDao _footballDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the Delegate is the schema version. The first hash string after the delegate
    // must equal the one written into room_master_table below, because RoomOpenHelper compares the
    // stored value with it on open to decide whether the file matches this schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each table keeps an AUTOINCREMENT *Key column as its primary key and a separate NOT NULL
        // *Id column with its own unique index; foreign keys in the other tables point at the *Id
        // column, not the *Key. COLLATE NOCASE on pes_name, together with the unique index on it,
        // makes "Alpha" and "alpha" collide on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pes` (`pesKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pesId` INTEGER NOT NULL, `pes_name` TEXT NOT NULL COLLATE NOCASE, `pes_logo` TEXT, `pes_secondary_logo` TEXT, `system_generated` INTEGER NOT NULL DEFAULT 0, `LAST_MODIFIED` TEXT)");
        // IF NOT EXISTS on every statement lets createAllTables run on a file that already holds
        // some of these objects without failing.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pes_pes_name` ON `pes` (`pes_name`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pes_pesId` ON `pes` (`pesId`)");
        // ON DELETE RESTRICT on both parents means a pes_league or team row cannot be deleted
        // while any pes_team row still points at it, whereas a change to the parent's id cascades
        // into pes_team.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pes_team` (`pesTeamKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pesTeamId` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `pes_team_name` TEXT, `pes_team_name_normal` TEXT, `forward` REAL NOT NULL, `midfield` REAL NOT NULL, `defence` REAL NOT NULL, `physical` REAL NOT NULL, `speed` REAL NOT NULL, `overall` REAL NOT NULL, `pes_league_id` INTEGER NOT NULL, `system_generated` INTEGER NOT NULL DEFAULT 0, `LAST_MODIFIED` TEXT, FOREIGN KEY(`pes_league_id`) REFERENCES `pes_league`(`pesLeagueId`) ON UPDATE CASCADE ON DELETE RESTRICT , FOREIGN KEY(`team_id`) REFERENCES `team`(`teamId`) ON UPDATE CASCADE ON DELETE RESTRICT )");
        // Unique on the pair, so one team appears at most once within a given pes_league, though
        // it may appear in several pes_leagues.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pes_team_pes_league_id_team_id` ON `pes_team` (`pes_league_id`, `team_id`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pes_team_pesTeamId` ON `pes_team` (`pesTeamId`)");
        // The single-column indexes on the foreign-key columns let SQLite find child rows quickly
        // when it enforces RESTRICT or CASCADE on a parent change.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_pes_team_team_id` ON `pes_team` (`team_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_pes_team_pes_league_id` ON `pes_team` (`pes_league_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `league` (`leagueKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `leagueId` INTEGER NOT NULL, `league_name` TEXT NOT NULL COLLATE NOCASE, `league_logo` TEXT, `league_secondary_logo` TEXT, `LAST_MODIFIED` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_league_leagueId` ON `league` (`leagueId`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_league_league_name` ON `league` (`league_name`)");
        // pes_league links a league to a pes row; like pes_team, it blocks deletion of either
        // parent while it still references that parent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pes_league` (`pesLeagueKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pesLeagueId` INTEGER NOT NULL, `pes_league_name` TEXT NOT NULL COLLATE NOCASE, `pes_league_name_normal` TEXT, `league_id` INTEGER NOT NULL, `pes_id` INTEGER NOT NULL, `system_generated` INTEGER NOT NULL DEFAULT 0, `LAST_MODIFIED` TEXT, FOREIGN KEY(`league_id`) REFERENCES `league`(`leagueId`) ON UPDATE CASCADE ON DELETE RESTRICT , FOREIGN KEY(`pes_id`) REFERENCES `pes`(`pesId`) ON UPDATE CASCADE ON DELETE RESTRICT )");
        // Two unique pairs: within one pes_id, a league_id may be linked only once and a
        // pes_league_name may be used only once, and the name comparison ignores case because of
        // the NOCASE collation on that column.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pes_league_pes_id_league_id` ON `pes_league` (`pes_id`, `league_id`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pes_league_pes_id_pes_league_name` ON `pes_league` (`pes_id`, `pes_league_name`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pes_league_pesLeagueId` ON `pes_league` (`pesLeagueId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_pes_league_pes_id` ON `pes_league` (`pes_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_pes_league_league_id` ON `pes_league` (`league_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_pes_league_pes_league_name` ON `pes_league` (`pes_league_name`)");
        // Unlike the other name columns, pool_name has no NOCASE collation and only a non-unique
        // index, so two pools may share a name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pool` (`poolKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poolId` INTEGER NOT NULL, `pool_name` TEXT NOT NULL, `description` TEXT, `system_generated` INTEGER NOT NULL DEFAULT 0, `LAST_MODIFIED` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_pool_pool_name` ON `pool` (`pool_name`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pool_poolId` ON `pool` (`poolId`)");
        // Here both foreign keys use ON DELETE CASCADE: deleting a pool or a team also removes its
        // pool_team rows. Deleting a team therefore drops its pool memberships but is still
        // refused while any pes_team row references it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pool_team` (`poolTeamKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poolTeamId` INTEGER NOT NULL, `pool_id` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `system_generated` INTEGER NOT NULL DEFAULT 0, `LAST_MODIFIED` TEXT, FOREIGN KEY(`pool_id`) REFERENCES `pool`(`poolId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`team_id`) REFERENCES `team`(`teamId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pool_team_pool_id_team_id` ON `pool_team` (`pool_id`, `team_id`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pool_team_poolTeamId` ON `pool_team` (`poolTeamId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_pool_team_pool_id` ON `pool_team` (`pool_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_pool_team_team_id` ON `pool_team` (`team_id`)");
        // team is the parent of both pes_team and pool_team through teamId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `team` (`teamKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teamId` INTEGER NOT NULL, `team_name` TEXT NOT NULL COLLATE NOCASE, `team_logo` TEXT, `team_secondary_logo` TEXT, `system_generated` INTEGER NOT NULL DEFAULT 0, `LAST_MODIFIED` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_team_team_name` ON `team` (`team_name`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_team_teamId` ON `team` (`teamId`)");
        // pending_transaction has no *Id column and no foreign keys; its primary key is
        // pendingTransactionId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pending_transaction` (`pendingTransactionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `table_name` TEXT NOT NULL, `action` TEXT NOT NULL, `affected_column` INTEGER NOT NULL, `LAST_MODIFIED` TEXT)");
        // At most one row per (table_name, affected_column) pair; inserting the same pair a second
        // time violates this index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pending_transaction_table_name_affected_column` ON `pending_transaction` (`table_name`, `affected_column`)");
        // The fixed id 42 with INSERT OR REPLACE keeps a single row in room_master_table,
        // overwritten rather than duplicated when this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e3c53ba2f5c798ca30626b44ef528732')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the same eight tables that createAllTables builds; the indexes go with their
        // tables. Foreign-key enforcement is a per-connection setting turned on in onOpen, so
        // depending on when this runs, RESTRICT may or may not apply while parents are dropped.
        _db.execSQL("DROP TABLE IF EXISTS `pes`");
        _db.execSQL("DROP TABLE IF EXISTS `pes_team`");
        _db.execSQL("DROP TABLE IF EXISTS `league`");
        _db.execSQL("DROP TABLE IF EXISTS `pes_league`");
        _db.execSQL("DROP TABLE IF EXISTS `pool`");
        _db.execSQL("DROP TABLE IF EXISTS `pool_team`");
        _db.execSQL("DROP TABLE IF EXISTS `team`");
        _db.execSQL("DROP TABLE IF EXISTS `pending_transaction`");
        // mCallbacks may be null when no callbacks were registered with the database builder, in
        // which case the notification loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Null entries are rejected; each callback then hears of the wipe.
            if (mCallbacks.get(_i) == null) {
              throw new NullPointerException();
            }
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables exist, so a callback's onCreate can already read and write them,
        // for example to insert starting rows.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Null entries are rejected; each callback then runs its create hook.
            if (mCallbacks.get(_i) == null) {
              throw new NullPointerException();
            }
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the base class before anything else, so the invalidation
        // tracker and the callbacks below work against this connection.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off for each new connection; without this line
        // none of the RESTRICT or CASCADE clauses declared above would take effect.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables listed in
        // createInvalidationTracker, before any callback gets a chance to write.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // A null entry here throws NullPointerException from the call itself, as the explicit
            // checks in onCreate and dropAllTables do before theirs.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs to happen before a migration runs.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Runs after the migration steps and before the schema is validated again.
        ViewInfo.dropAllViews(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
              SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table in turn, reads the real one with TableInfo.read
        // and returns a failure at the first mismatch, so tables later in the sequence are not
        // checked once an earlier one differs. Column arguments are name, declared type, NOT NULL
        // flag, primary-key position (1 for the key column, 0 otherwise), default value and origin
        // marker.
        final HashMap<String, TableInfo.Column> _columnsPes = new HashMap<String, TableInfo.Column>(7);
        // The primary-key position of 1 corresponds to the single-column PRIMARY KEY on pesKey in
        // createAllTables.
        _columnsPes.put("pesKey", new TableInfo.Column("pesKey", "INTEGER", true, 1, null, 1));
        _columnsPes.put("pesId", new TableInfo.Column("pesId", "INTEGER", true, 0, null, 1));
        _columnsPes.put("pes_name", new TableInfo.Column("pes_name", "TEXT", true, 0, null, 1));
        _columnsPes.put("pes_logo", new TableInfo.Column("pes_logo", "TEXT", false, 0, null, 1));
        _columnsPes.put("pes_secondary_logo", new TableInfo.Column("pes_secondary_logo", "TEXT", false, 0, null, 1));
        // The default "0" here has to match DEFAULT 0 in the CREATE statement; if one is changed
        // without the other, validation fails for a table created from that statement.
        _columnsPes.put("system_generated", new TableInfo.Column("system_generated", "INTEGER", true, 0, "0", 1));
        _columnsPes.put("LAST_MODIFIED", new TableInfo.Column("LAST_MODIFIED", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPes = new HashSet<TableInfo.ForeignKey>(0);
        // Both indexes from createAllTables have to be listed with the same names, uniqueness and
        // column order, because the comparison covers indexes as well as columns.
        final HashSet<TableInfo.Index> _indicesPes = new HashSet<TableInfo.Index>(2);
        _indicesPes.add(new TableInfo.Index("index_pes_pes_name", true, Arrays.asList("pes_name")));
        _indicesPes.add(new TableInfo.Index("index_pes_pesId", true, Arrays.asList("pesId")));
        final TableInfo _infoPes = new TableInfo("pes", _columnsPes, _foreignKeysPes, _indicesPes);
        final TableInfo _existingPes = TableInfo.read(_db, "pes");
        // The check is an equality test; a missing or extra column, index or foreign key anywhere
        // in this table counts as a mismatch.
        if (! _infoPes.equals(_existingPes)) {
          // The message shows the expected description next to what was actually found, so a
          // failed open reveals exactly which part of the pes table differs.
          return new RoomOpenHelper.ValidationResult(false, "pes(co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.models.Pes).\n"
                  + " Expected:\n" + _infoPes + "\n"
                  + " Found:\n" + _existingPes);
        }
        final HashMap<String, TableInfo.Column> _columnsPesTeam = new HashMap<String, TableInfo.Column>(14);
        _columnsPesTeam.put("pesTeamKey", new TableInfo.Column("pesTeamKey", "INTEGER", true, 1, null, 1));
        _columnsPesTeam.put("pesTeamId", new TableInfo.Column("pesTeamId", "INTEGER", true, 0, null, 1));
        _columnsPesTeam.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0, null, 1));
        _columnsPesTeam.put("pes_team_name", new TableInfo.Column("pes_team_name", "TEXT", false, 0, null, 1));
        _columnsPesTeam.put("pes_team_name_normal", new TableInfo.Column("pes_team_name_normal", "TEXT", false, 0, null, 1));
        _columnsPesTeam.put("forward", new TableInfo.Column("forward", "REAL", true, 0, null, 1));
        _columnsPesTeam.put("midfield", new TableInfo.Column("midfield", "REAL", true, 0, null, 1));
        _columnsPesTeam.put("defence", new TableInfo.Column("defence", "REAL", true, 0, null, 1));
        _columnsPesTeam.put("physical", new TableInfo.Column("physical", "REAL", true, 0, null, 1));
        _columnsPesTeam.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
        _columnsPesTeam.put("overall", new TableInfo.Column("overall", "REAL", true, 0, null, 1));
        _columnsPesTeam.put("pes_league_id", new TableInfo.Column("pes_league_id", "INTEGER", true, 0, null, 1));
        _columnsPesTeam.put("system_generated", new TableInfo.Column("system_generated", "INTEGER", true, 0, "0", 1));
        _columnsPesTeam.put("LAST_MODIFIED", new TableInfo.Column("LAST_MODIFIED", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPesTeam = new HashSet<TableInfo.ForeignKey>(2);
        // Arguments run as parent table, on-delete action, on-update action, child columns, parent
        // columns, so "RESTRICT","CASCADE" matches ON DELETE RESTRICT ON UPDATE CASCADE in the
        // CREATE statement.
        _foreignKeysPesTeam.add(new TableInfo.ForeignKey("pes_league", "RESTRICT", "CASCADE", Arrays.asList("pes_league_id"), Arrays.asList("pesLeagueId")));
        _foreignKeysPesTeam.add(new TableInfo.ForeignKey("team", "RESTRICT", "CASCADE", Arrays.asList("team_id"), Arrays.asList("teamId")));
        final HashSet<TableInfo.Index> _indicesPesTeam = new HashSet<TableInfo.Index>(4);
        _indicesPesTeam.add(new TableInfo.Index("index_pes_team_pes_league_id_team_id", true, Arrays.asList("pes_league_id","team_id")));
        _indicesPesTeam.add(new TableInfo.Index("index_pes_team_pesTeamId", true, Arrays.asList("pesTeamId")));
        // false marks the plain, non-unique indexes, matching CREATE INDEX rather than CREATE
        // UNIQUE INDEX above.
        _indicesPesTeam.add(new TableInfo.Index("index_pes_team_team_id", false, Arrays.asList("team_id")));
        _indicesPesTeam.add(new TableInfo.Index("index_pes_team_pes_league_id", false, Arrays.asList("pes_league_id")));
        final TableInfo _infoPesTeam = new TableInfo("pes_team", _columnsPesTeam, _foreignKeysPesTeam, _indicesPesTeam);
        final TableInfo _existingPesTeam = TableInfo.read(_db, "pes_team");
        if (! _infoPesTeam.equals(_existingPesTeam)) {
          return new RoomOpenHelper.ValidationResult(false, "pes_team(co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.models.PesTeam).\n"
                  + " Expected:\n" + _infoPesTeam + "\n"
                  + " Found:\n" + _existingPesTeam);
        }
        final HashMap<String, TableInfo.Column> _columnsLeague = new HashMap<String, TableInfo.Column>(6);
        _columnsLeague.put("leagueKey", new TableInfo.Column("leagueKey", "INTEGER", true, 1, null, 1));
        _columnsLeague.put("leagueId", new TableInfo.Column("leagueId", "INTEGER", true, 0, null, 1));
        _columnsLeague.put("league_name", new TableInfo.Column("league_name", "TEXT", true, 0, null, 1));
        _columnsLeague.put("league_logo", new TableInfo.Column("league_logo", "TEXT", false, 0, null, 1));
        _columnsLeague.put("league_secondary_logo", new TableInfo.Column("league_secondary_logo", "TEXT", false, 0, null, 1));
        _columnsLeague.put("LAST_MODIFIED", new TableInfo.Column("LAST_MODIFIED", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeague = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeague = new HashSet<TableInfo.Index>(2);
        _indicesLeague.add(new TableInfo.Index("index_league_leagueId", true, Arrays.asList("leagueId")));
        _indicesLeague.add(new TableInfo.Index("index_league_league_name", true, Arrays.asList("league_name")));
        final TableInfo _infoLeague = new TableInfo("league", _columnsLeague, _foreignKeysLeague, _indicesLeague);
        final TableInfo _existingLeague = TableInfo.read(_db, "league");
        if (! _infoLeague.equals(_existingLeague)) {
          return new RoomOpenHelper.ValidationResult(false, "league(co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.models.League).\n"
                  + " Expected:\n" + _infoLeague + "\n"
                  + " Found:\n" + _existingLeague);
        }
        final HashMap<String, TableInfo.Column> _columnsPesLeague = new HashMap<String, TableInfo.Column>(8);
        _columnsPesLeague.put("pesLeagueKey", new TableInfo.Column("pesLeagueKey", "INTEGER", true, 1, null, 1));
        _columnsPesLeague.put("pesLeagueId", new TableInfo.Column("pesLeagueId", "INTEGER", true, 0, null, 1));
        _columnsPesLeague.put("pes_league_name", new TableInfo.Column("pes_league_name", "TEXT", true, 0, null, 1));
        _columnsPesLeague.put("pes_league_name_normal", new TableInfo.Column("pes_league_name_normal", "TEXT", false, 0, null, 1));
        _columnsPesLeague.put("league_id", new TableInfo.Column("league_id", "INTEGER", true, 0, null, 1));
        _columnsPesLeague.put("pes_id", new TableInfo.Column("pes_id", "INTEGER", true, 0, null, 1));
        _columnsPesLeague.put("system_generated", new TableInfo.Column("system_generated", "INTEGER", true, 0, "0", 1));
        _columnsPesLeague.put("LAST_MODIFIED", new TableInfo.Column("LAST_MODIFIED", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPesLeague = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysPesLeague.add(new TableInfo.ForeignKey("league", "RESTRICT", "CASCADE", Arrays.asList("league_id"), Arrays.asList("leagueId")));
        _foreignKeysPesLeague.add(new TableInfo.ForeignKey("pes", "RESTRICT", "CASCADE", Arrays.asList("pes_id"), Arrays.asList("pesId")));
        // Six entries mirror the six index statements for pes_league, three unique and three
        // plain.
        final HashSet<TableInfo.Index> _indicesPesLeague = new HashSet<TableInfo.Index>(6);
        _indicesPesLeague.add(new TableInfo.Index("index_pes_league_pes_id_league_id", true, Arrays.asList("pes_id","league_id")));
        _indicesPesLeague.add(new TableInfo.Index("index_pes_league_pes_id_pes_league_name", true, Arrays.asList("pes_id","pes_league_name")));
        _indicesPesLeague.add(new TableInfo.Index("index_pes_league_pesLeagueId", true, Arrays.asList("pesLeagueId")));
        _indicesPesLeague.add(new TableInfo.Index("index_pes_league_pes_id", false, Arrays.asList("pes_id")));
        _indicesPesLeague.add(new TableInfo.Index("index_pes_league_league_id", false, Arrays.asList("league_id")));
        _indicesPesLeague.add(new TableInfo.Index("index_pes_league_pes_league_name", false, Arrays.asList("pes_league_name")));
        final TableInfo _infoPesLeague = new TableInfo("pes_league", _columnsPesLeague, _foreignKeysPesLeague, _indicesPesLeague);
        final TableInfo _existingPesLeague = TableInfo.read(_db, "pes_league");
        if (! _infoPesLeague.equals(_existingPesLeague)) {
          return new RoomOpenHelper.ValidationResult(false, "pes_league(co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.models.PesLeague).\n"
                  + " Expected:\n" + _infoPesLeague + "\n"
                  + " Found:\n" + _existingPesLeague);
        }
        final HashMap<String, TableInfo.Column> _columnsPool = new HashMap<String, TableInfo.Column>(6);
        _columnsPool.put("poolKey", new TableInfo.Column("poolKey", "INTEGER", true, 1, null, 1));
        _columnsPool.put("poolId", new TableInfo.Column("poolId", "INTEGER", true, 0, null, 1));
        _columnsPool.put("pool_name", new TableInfo.Column("pool_name", "TEXT", true, 0, null, 1));
        _columnsPool.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPool.put("system_generated", new TableInfo.Column("system_generated", "INTEGER", true, 0, "0", 1));
        _columnsPool.put("LAST_MODIFIED", new TableInfo.Column("LAST_MODIFIED", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPool = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPool = new HashSet<TableInfo.Index>(2);
        _indicesPool.add(new TableInfo.Index("index_pool_pool_name", false, Arrays.asList("pool_name")));
        _indicesPool.add(new TableInfo.Index("index_pool_poolId", true, Arrays.asList("poolId")));
        final TableInfo _infoPool = new TableInfo("pool", _columnsPool, _foreignKeysPool, _indicesPool);
        final TableInfo _existingPool = TableInfo.read(_db, "pool");
        if (! _infoPool.equals(_existingPool)) {
          return new RoomOpenHelper.ValidationResult(false, "pool(co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.models.Pool).\n"
                  + " Expected:\n" + _infoPool + "\n"
                  + " Found:\n" + _existingPool);
        }
        final HashMap<String, TableInfo.Column> _columnsPoolTeam = new HashMap<String, TableInfo.Column>(6);
        _columnsPoolTeam.put("poolTeamKey", new TableInfo.Column("poolTeamKey", "INTEGER", true, 1, null, 1));
        _columnsPoolTeam.put("poolTeamId", new TableInfo.Column("poolTeamId", "INTEGER", true, 0, null, 1));
        _columnsPoolTeam.put("pool_id", new TableInfo.Column("pool_id", "INTEGER", true, 0, null, 1));
        _columnsPoolTeam.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0, null, 1));
        _columnsPoolTeam.put("system_generated", new TableInfo.Column("system_generated", "INTEGER", true, 0, "0", 1));
        _columnsPoolTeam.put("LAST_MODIFIED", new TableInfo.Column("LAST_MODIFIED", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoolTeam = new HashSet<TableInfo.ForeignKey>(2);
        // CASCADE appears for both actions here, matching pool_team's ON DELETE CASCADE ON UPDATE
        // CASCADE, unlike the RESTRICT deletes on pes_team and pes_league.
        _foreignKeysPoolTeam.add(new TableInfo.ForeignKey("pool", "CASCADE", "CASCADE", Arrays.asList("pool_id"), Arrays.asList("poolId")));
        _foreignKeysPoolTeam.add(new TableInfo.ForeignKey("team", "CASCADE", "CASCADE", Arrays.asList("team_id"), Arrays.asList("teamId")));
        final HashSet<TableInfo.Index> _indicesPoolTeam = new HashSet<TableInfo.Index>(4);
        _indicesPoolTeam.add(new TableInfo.Index("index_pool_team_pool_id_team_id", true, Arrays.asList("pool_id","team_id")));
        _indicesPoolTeam.add(new TableInfo.Index("index_pool_team_poolTeamId", true, Arrays.asList("poolTeamId")));
        _indicesPoolTeam.add(new TableInfo.Index("index_pool_team_pool_id", false, Arrays.asList("pool_id")));
        _indicesPoolTeam.add(new TableInfo.Index("index_pool_team_team_id", false, Arrays.asList("team_id")));
        final TableInfo _infoPoolTeam = new TableInfo("pool_team", _columnsPoolTeam, _foreignKeysPoolTeam, _indicesPoolTeam);
        final TableInfo _existingPoolTeam = TableInfo.read(_db, "pool_team");
        if (! _infoPoolTeam.equals(_existingPoolTeam)) {
          return new RoomOpenHelper.ValidationResult(false, "pool_team(co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.models.PoolTeam).\n"
                  + " Expected:\n" + _infoPoolTeam + "\n"
                  + " Found:\n" + _existingPoolTeam);
        }
        final HashMap<String, TableInfo.Column> _columnsTeam = new HashMap<String, TableInfo.Column>(7);
        _columnsTeam.put("teamKey", new TableInfo.Column("teamKey", "INTEGER", true, 1, null, 1));
        _columnsTeam.put("teamId", new TableInfo.Column("teamId", "INTEGER", true, 0, null, 1));
        _columnsTeam.put("team_name", new TableInfo.Column("team_name", "TEXT", true, 0, null, 1));
        _columnsTeam.put("team_logo", new TableInfo.Column("team_logo", "TEXT", false, 0, null, 1));
        _columnsTeam.put("team_secondary_logo", new TableInfo.Column("team_secondary_logo", "TEXT", false, 0, null, 1));
        _columnsTeam.put("system_generated", new TableInfo.Column("system_generated", "INTEGER", true, 0, "0", 1));
        _columnsTeam.put("LAST_MODIFIED", new TableInfo.Column("LAST_MODIFIED", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeam = new HashSet<TableInfo.Index>(2);
        _indicesTeam.add(new TableInfo.Index("index_team_team_name", true, Arrays.asList("team_name")));
        _indicesTeam.add(new TableInfo.Index("index_team_teamId", true, Arrays.asList("teamId")));
        final TableInfo _infoTeam = new TableInfo("team", _columnsTeam, _foreignKeysTeam, _indicesTeam);
        final TableInfo _existingTeam = TableInfo.read(_db, "team");
        if (! _infoTeam.equals(_existingTeam)) {
          return new RoomOpenHelper.ValidationResult(false, "team(co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.models.Team).\n"
                  + " Expected:\n" + _infoTeam + "\n"
                  + " Found:\n" + _existingTeam);
        }
        // The key column here is pendingTransactionId, so it carries primary-key position 1 where
        // other tables mark their *Key column.
        final HashMap<String, TableInfo.Column> _columnsPendingTransaction = new HashMap<String, TableInfo.Column>(5);
        _columnsPendingTransaction.put("pendingTransactionId", new TableInfo.Column("pendingTransactionId", "INTEGER", true, 1, null, 1));
        _columnsPendingTransaction.put("table_name", new TableInfo.Column("table_name", "TEXT", true, 0, null, 1));
        _columnsPendingTransaction.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
        _columnsPendingTransaction.put("affected_column", new TableInfo.Column("affected_column", "INTEGER", true, 0, null, 1));
        _columnsPendingTransaction.put("LAST_MODIFIED", new TableInfo.Column("LAST_MODIFIED", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingTransaction = new HashSet<TableInfo.Index>(1);
        // The unique index lists table_name before affected_column; the comparison includes column
        // order, so reversing it would not match the CREATE statement.
        _indicesPendingTransaction.add(new TableInfo.Index("index_pending_transaction_table_name_affected_column", true, Arrays.asList("table_name","affected_column")));
        final TableInfo _infoPendingTransaction = new TableInfo("pending_transaction", _columnsPendingTransaction, _foreignKeysPendingTransaction, _indicesPendingTransaction);
        final TableInfo _existingPendingTransaction = TableInfo.read(_db, "pending_transaction");
        if (! _infoPendingTransaction.equals(_existingPendingTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_transaction(co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.models.PendingTransaction).\n"
                  + " Expected:\n" + _infoPendingTransaction + "\n"
                  + " Found:\n" + _existingPendingTransaction);
        }
        // Reached only when all eight tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e3c53ba2f5c798ca30626b44ef528732", "4e8ddcfb375317393c3725063f473784");
    // The open helper needs an Android context; it is checked after the delegate is built and
    // before the SQLite configuration is created.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The RoomOpenHelper is installed as the SQLite callback, so creation, upgrade and open events
    // from the platform helper reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory supplied in the configuration creates the actual helper, so the SQLite
    // implementation behind it can be swapped without touching this method.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are declared, so both maps start empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These eight names must match the tables created above; a table missing from this list would
    // not send change notifications to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pes","pes_team","league","pes_league","pool","pool_team","team","pending_transaction");
  }

  @Override
  public FootballDao getDao() {
    // Fast path without locking once the DAO exists; only the first callers reach the synchronized
    // block.
    if (_footballDao != null) {
      return _footballDao;
    }
    synchronized (this) {
      // Checked again under the lock because another thread may have built the DAO between the
      // first check and acquiring the lock.
      if (_footballDao == null) {
        _footballDao = new FootballDaoImpl(this);
      }
      return _footballDao;
    }
  }

  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread, since deleting every row runs synchronously on the
    // writable database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks until commit, so the deletes can run as a batch inside the
      // transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Children come before their parents: pool_team, pes_team and pes_league go before pool,
      // team, league and pes. The order still matters with deferred checks, because RESTRICT in
      // SQLite acts immediately, so deleting team while pes_team rows still point at it would
      // fail.
      for (String _table : new String[]{"pool_team", "pes_team", "pes_league", "pool", "team", "league", "pes", "pending_transaction"}) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Marking success commits all the deletes together; if any delete throws, this is skipped
      // and endTransaction rolls them all back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is closed whether the deletes succeeded
      // or threw.
      super.endTransaction();
    }
  }
}
