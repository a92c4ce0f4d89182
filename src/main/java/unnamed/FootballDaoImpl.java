/*
 * Reads and writes the pes, team, pes_team, league, pes_league, pool and pool_team tables through
 * the single Room database held in __db. The constructor builds one anonymous statement object per
 * table and per write kind. Each one returns its SQL from b() and binds an entity's fields from
 * d() in column order. The public insert, delete and update methods pass records to those objects
 * inside a transaction, which is rolled back unless setTransactionSuccessful is reached. The get
 * methods run one parameterised SELECT each. The populate methods fill LongSparseArray maps keyed
 * by id, in chunks of at most 999 keys, and call one another, so getTeamWithPesTeams descends from
 * team to pes_team, then to team and pes_league, then to pes and league.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every field is final and set once in the constructor, so calls share no mutable state beyond the
 * database itself; each query method opens its own cursor and closes it in a finally, so no cursor
 * outlives a call.
 */
public final class FootballDaoImpl implements FootballDao {
  /**
   * The one database every statement, transaction, cursor and the LiveData invalidation tracker in
   * getLeagues runs against.
   */
  public final RoomDatabase __db;

  /**
   * Each insert object returns INSERT OR IGNORE SQL from b(), so in SQLite a row that hits a
   * constraint conflict, such as a duplicate unique value, is skipped without an error rather than
   * replacing the existing row.
   */
  public final id<Pes> __insertionAdapterOfPes;

  public final id<Team> __insertionAdapterOfTeam;

  public final id<PesTeam> __insertionAdapterOfPesTeam;

  public final id<League> __insertionAdapterOfLeague;

  public final id<PesLeague> __insertionAdapterOfPesLeague;

  public final id<PoolItem> __insertionAdapterOfPoolItem;

  public final id<PoolTeam> __insertionAdapterOfPoolTeam;

  /**
   * The delete objects match on the key column alone (pesKey, teamKey, pesTeamKey, leagueKey,
   * pesLeagueKey, poolKey, poolTeamKey); every other field of the entity passed in is ignored.
   */
  public final hd<Pes> __deletionAdapterOfPes;

  public final hd<Team> __deletionAdapterOfTeam;

  public final hd<PesTeam> __deletionAdapterOfPesTeam;

  public final hd<League> __deletionAdapterOfLeague;

  public final hd<PesLeague> __deletionAdapterOfPesLeague;

  public final hd<PoolItem> __deletionAdapterOfPoolItem;

  public final hd<PoolTeam> __deletionAdapterOfPoolTeam;

  /**
   * The update objects bind the entity's key field twice, as the first SET value and as the WHERE
   * value, so they rewrite the row whose key equals that field and the key column keeps the same
   * value.
   */
  public final hd<Pes> __updateAdapterOfPes;

  public final hd<Team> __updateAdapterOfTeam;

  public final hd<PesTeam> __updateAdapterOfPesTeam;

  public final hd<League> __updateAdapterOfLeague;

  public final hd<PesLeague> __updateAdapterOfPesLeague;

  public final hd<PoolItem> __updateAdapterOfPoolItem;

  public final hd<PoolTeam> __updateAdapterOfPoolTeam;

  /**
   * Builds twenty-one statement objects against the given database, one insert, one delete and one
   * update for each of the seven tables; the write methods later select among them by field.
   */
  public FootballDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPes = new id(__db) {
      @Override
      public String b() {
        // nullif(?, 0) turns a bound key of 0 into NULL, so a Pes whose pesKey is still 0 inserts
        // NULL into pesKey, while a pesKey of 12 is stored as 12.
        return "INSERT OR IGNORE INTO `pes` (`pesKey`,`pesId`,`pes_name`,`pes_logo`,`pes_secondary_logo`,`system_generated`,`LAST_MODIFIED`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Binding indexes follow the column list in b() exactly: 1 is pesKey and 7 is LAST_MODIFIED;
      // changing the order on one side without the other puts values into the wrong columns.
      @Override
      public void d(final qe statement, final Object object) {
        final Pes entity = (Pes) object;
        statement.b.bindLong(1, entity.pesKey);
        statement.b.bindLong(2, entity.pesId);
        // Null strings take the bindNull path, so bindString is never called with null for any of
        // the three text columns.
        if (entity.name == null) {
          statement.b.bindNull(3);
        } else {
          statement.b.bindString(3, entity.name);
        }
        if (entity.logo == null) {
          statement.b.bindNull(4);
        } else {
          statement.b.bindString(4, entity.logo);
        }
        if (entity.secondaryLogo == null) {
          statement.b.bindNull(5);
        } else {
          statement.b.bindString(5, entity.secondaryLogo);
        }
        statement.b.bindLong(6, entity.systemGenerated);
        // The date is stored as the String that Converters.dateToTimestamp returns; when that is
        // null the column receives NULL.
        final String _tmp = Converters.dateToTimestamp(entity.lastModified);
        if (_tmp == null) {
          statement.b.bindNull(7);
        } else {
          statement.b.bindString(7, _tmp);
        }
      }
    };
    this.__insertionAdapterOfTeam = new id(__db) {
      @Override
      public String b() {
        // Same nullif rule for teamKey, which is fed from the rowId field: a Team with rowId 0
        // inserts NULL in that column.
        return "INSERT OR IGNORE INTO `team` (`teamKey`,`teamId`,`team_name`,`team_logo`,`team_secondary_logo`,`system_generated`,`LAST_MODIFIED`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void d(final qe statement, final Object object) {
        final Team entity = (Team) object;
        // Index 1 takes rowId into teamKey and index 2 takes teamId, the column that getTeamById,
        // populateTeams and the pool_team join filter on.
        statement.b.bindLong(1, entity.rowId);
        statement.b.bindLong(2, entity.teamId);
        if (entity.teamName == null) {
          statement.b.bindNull(3);
        } else {
          statement.b.bindString(3, entity.teamName);
        }
        if (entity.teamLogo == null) {
          statement.b.bindNull(4);
        } else {
          statement.b.bindString(4, entity.teamLogo);
        }
        if (entity.teamSecondaryLogo == null) {
          statement.b.bindNull(5);
        } else {
          statement.b.bindString(5, entity.teamSecondaryLogo);
        }
        statement.b.bindLong(6, entity.systemGenerated);
        final String _tmp = Converters.dateToTimestamp(entity.lastModified);
        if (_tmp == null) {
          statement.b.bindNull(7);
        } else {
          statement.b.bindString(7, _tmp);
        }
      }
    };
    this.__insertionAdapterOfPesTeam = new id(__db) {
      @Override
      public String b() {
        // Fourteen columns and fourteen placeholders; only the first goes through nullif, so a
        // pesTeamKey of 0 becomes NULL and every other value is stored as given.
        return "INSERT OR IGNORE INTO `pes_team` (`pesTeamKey`,`pesTeamId`,`team_id`,`pes_team_name`,`pes_team_name_normal`,`forward`,`midfield`,`defence`,`physical`,`speed`,`overall`,`pes_league_id`,`system_generated`,`LAST_MODIFIED`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(final qe statement, final Object object) {
        final PesTeam entity = (PesTeam) object;
        // Index 3 carries teamId into team_id, the column populatePesTeamRelations later groups
        // pes_team rows by.
        statement.b.bindLong(1, entity.pesTeamKey);
        statement.b.bindLong(2, entity.pesTeamId);
        statement.b.bindLong(3, entity.teamId);
        if (entity.name == null) {
          statement.b.bindNull(4);
        } else {
          statement.b.bindString(4, entity.name);
        }
        // pes_team_name_normal is taken from getNormalName() rather than from a field, so the
        // stored value is whatever that getter returns at bind time.
        if (entity.getNormalName() == null) {
          statement.b.bindNull(5);
        } else {
          statement.b.bindString(5, entity.getNormalName());
        }
        // The six ratings go in as doubles at indexes 6 to 11; widening each float field to double
        // loses nothing.
        statement.b.bindDouble(6, entity.forward);
        statement.b.bindDouble(7, entity.midfield);
        statement.b.bindDouble(8, entity.defence);
        statement.b.bindDouble(9, entity.physical);
        statement.b.bindDouble(10, entity.speed);
        statement.b.bindDouble(11, entity.overall);
        // pes_league_id at index 12 is the value populatePesTeamRelations later uses to look up
        // the LeagueInfo for this team.
        statement.b.bindLong(12, entity.pesLeagueId);
        statement.b.bindLong(13, entity.systemGenerated);
        final String _tmp = Converters.dateToTimestamp(entity.lastModified);
        if (_tmp == null) {
          statement.b.bindNull(14);
        } else {
          statement.b.bindString(14, _tmp);
        }
      }
    };
    this.__insertionAdapterOfLeague = new id(__db) {
      @Override
      public String b() {
        // League has no system_generated column, so its insert has six placeholders and
        // LAST_MODIFIED sits at index 6 instead of 7.
        return "INSERT OR IGNORE INTO `league` (`leagueKey`,`leagueId`,`league_name`,`league_logo`,`league_secondary_logo`,`LAST_MODIFIED`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void d(final qe statement, final Object object) {
        final League entity = (League) object;
        statement.b.bindLong(1, entity.leagueKey);
        statement.b.bindLong(2, entity.leagueId);
        if (entity.name == null) {
          statement.b.bindNull(3);
        } else {
          statement.b.bindString(3, entity.name);
        }
        if (entity.logo == null) {
          statement.b.bindNull(4);
        } else {
          statement.b.bindString(4, entity.logo);
        }
        if (entity.secondaryLogo == null) {
          statement.b.bindNull(5);
        } else {
          statement.b.bindString(5, entity.secondaryLogo);
        }
        final String _tmp = Converters.dateToTimestamp(entity.lastModified);
        if (_tmp == null) {
          statement.b.bindNull(6);
        } else {
          statement.b.bindString(6, _tmp);
        }
      }
    };
    this.__insertionAdapterOfPesLeague = new id(__db) {
      @Override
      public String b() {
        // Eight placeholders; pesLeagueKey goes through nullif, and a key of 0 is stored as NULL.
        return "INSERT OR IGNORE INTO `pes_league` (`pesLeagueKey`,`pesLeagueId`,`pes_league_name`,`pes_league_name_normal`,`league_id`,`pes_id`,`system_generated`,`LAST_MODIFIED`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void d(final qe statement, final Object object) {
        final PesLeague entity = (PesLeague) object;
        statement.b.bindLong(1, entity.pesLeagueKey);
        statement.b.bindLong(2, entity.pesLeagueId);
        if (entity.name == null) {
          statement.b.bindNull(3);
        } else {
          statement.b.bindString(3, entity.name);
        }
        if (entity.getNormalName() == null) {
          statement.b.bindNull(4);
        } else {
          statement.b.bindString(4, entity.getNormalName());
        }
        // league_id at 5 and pes_id at 6 are the values populatePesLeagueRelations later hands to
        // populateLeagues and populatePes.
        statement.b.bindLong(5, entity.leagueId);
        statement.b.bindLong(6, entity.pesId);
        statement.b.bindLong(7, entity.systemGenerated);
        final String _tmp = Converters.dateToTimestamp(entity.lastModified);
        if (_tmp == null) {
          statement.b.bindNull(8);
        } else {
          statement.b.bindString(8, _tmp);
        }
      }
    };
    this.__insertionAdapterOfPoolItem = new id(__db) {
      @Override
      public String b() {
        // For pool the key column poolKey is fed from the localId field, so a PoolItem with
        // localId 0 inserts NULL there.
        return "INSERT OR IGNORE INTO `pool` (`poolKey`,`poolId`,`pool_name`,`description`,`system_generated`,`LAST_MODIFIED`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void d(final qe statement, final Object object) {
        final PoolItem entity = (PoolItem) object;
        // poolId at index 2 is the column getPoolById and populatePools filter on, separate from
        // the localId key at index 1.
        statement.b.bindLong(1, entity.localId);
        statement.b.bindLong(2, entity.poolId);
        if (entity.poolName == null) {
          statement.b.bindNull(3);
        } else {
          statement.b.bindString(3, entity.poolName);
        }
        if (entity.description == null) {
          statement.b.bindNull(4);
        } else {
          statement.b.bindString(4, entity.description);
        }
        statement.b.bindLong(5, entity.systemGenerated);
        final String _tmp = Converters.dateToTimestamp(entity.lastModified);
        if (_tmp == null) {
          statement.b.bindNull(6);
        } else {
          statement.b.bindString(6, _tmp);
        }
      }
    };
    this.__insertionAdapterOfPoolTeam = new id(__db) {
      @Override
      public String b() {
        // pool_team holds only ids plus the two bookkeeping columns; LAST_MODIFIED is its one
        // column that can be bound as NULL.
        return "INSERT OR IGNORE INTO `pool_team` (`poolTeamKey`,`poolTeamId`,`pool_id`,`team_id`,`system_generated`,`LAST_MODIFIED`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void d(final qe statement, final Object object) {
        final PoolTeam entity = (PoolTeam) object;
        statement.b.bindLong(1, entity.poolTeamKey);
        statement.b.bindLong(2, entity.poolTeamId);
        // pool_id at 3 and team_id at 4 are the columns populatePoolTeamsWithTeams and
        // populatePoolTeamsWithPools filter on.
        statement.b.bindLong(3, entity.poolId);
        statement.b.bindLong(4, entity.teamId);
        statement.b.bindLong(5, entity.systemGenerated);
        final String _tmp = Converters.dateToTimestamp(entity.lastModified);
        if (_tmp == null) {
          statement.b.bindNull(6);
        } else {
          statement.b.bindString(6, _tmp);
        }
      }
    };
    new AtomicBoolean(false);
    this.__deletionAdapterOfPes = new hd(__db) {
      @Override
      public String b() {
        return "DELETE FROM `pes` WHERE `pesKey` = ?";
      }

      @Override
      public void d(final qe statement, final Object object) {
        statement.b.bindLong(1, ((Pes) object).pesKey);
      }
    };
    this.__deletionAdapterOfTeam = new hd(__db) {
      @Override
      public String b() {
        return "DELETE FROM `team` WHERE `teamKey` = ?";
      }

      @Override
      public void d(final qe statement, final Object object) {
        // The team key is read from rowId, the same field the team insert and update bind into
        // teamKey.
        statement.b.bindLong(1, ((Team) object).rowId);
      }
    };
    this.__deletionAdapterOfPesTeam = new hd(__db) {
      @Override
      public String b() {
        return "DELETE FROM `pes_team` WHERE `pesTeamKey` = ?";
      }

      @Override
      public void d(final qe statement, final Object object) {
        statement.b.bindLong(1, ((PesTeam) object).pesTeamKey);
      }
    };
    this.__deletionAdapterOfLeague = new hd(__db) {
      @Override
      public String b() {
        return "DELETE FROM `league` WHERE `leagueKey` = ?";
      }

      @Override
      public void d(final qe statement, final Object object) {
        statement.b.bindLong(1, ((League) object).leagueKey);
      }
    };
    this.__deletionAdapterOfPesLeague = new hd(__db) {
      @Override
      public String b() {
        return "DELETE FROM `pes_league` WHERE `pesLeagueKey` = ?";
      }

      @Override
      public void d(final qe statement, final Object object) {
        statement.b.bindLong(1, ((PesLeague) object).pesLeagueKey);
      }
    };
    this.__deletionAdapterOfPoolItem = new hd(__db) {
      @Override
      public String b() {
        return "DELETE FROM `pool` WHERE `poolKey` = ?";
      }

      @Override
      public void d(final qe statement, final Object object) {
        // Pools are deleted by localId, which is the field bound into poolKey everywhere else in
        // this class.
        statement.b.bindLong(1, ((PoolItem) object).localId);
      }
    };
    this.__deletionAdapterOfPoolTeam = new hd(__db) {
      @Override
      public String b() {
        return "DELETE FROM `pool_team` WHERE `poolTeamKey` = ?";
      }

      @Override
      public void d(final qe statement, final Object object) {
        statement.b.bindLong(1, ((PoolTeam) object).poolTeamKey);
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfPes = new hd(__db) {
      @Override
      public String b() {
        // UPDATE OR IGNORE makes SQLite skip a row whose new values would hit a constraint
        // conflict, leaving it unchanged and raising no error.
        return "UPDATE OR IGNORE `pes` SET `pesKey` = ?,`pesId` = ?,`pes_name` = ?,`pes_logo` = ?,`pes_secondary_logo` = ?,`system_generated` = ?,`LAST_MODIFIED` = ? WHERE `pesKey` = ?";
      }

      @Override
      public void d(final qe statement, final Object object) {
        final Pes entity = (Pes) object;
        statement.b.bindLong(1, entity.pesKey);
        statement.b.bindLong(2, entity.pesId);
        if (entity.name == null) {
          statement.b.bindNull(3);
        } else {
          statement.b.bindString(3, entity.name);
        }
        if (entity.logo == null) {
          statement.b.bindNull(4);
        } else {
          statement.b.bindString(4, entity.logo);
        }
        if (entity.secondaryLogo == null) {
          statement.b.bindNull(5);
        } else {
          statement.b.bindString(5, entity.secondaryLogo);
        }
        statement.b.bindLong(6, entity.systemGenerated);
        final String _tmp = Converters.dateToTimestamp(entity.lastModified);
        if (_tmp == null) {
          statement.b.bindNull(7);
        } else {
          statement.b.bindString(7, _tmp);
        }
        // The WHERE value at index 8 is the same pesKey bound at index 1, so the statement targets
        // the row with that key and rewrites every other column.
        statement.b.bindLong(8, entity.pesKey);
      }
    };
    this.__updateAdapterOfTeam = new hd(__db) {
      @Override
      public String b() {
        // Same seven SET columns as the team insert, plus the WHERE key, so eight placeholders in
        // all.
        return "UPDATE OR IGNORE `team` SET `teamKey` = ?,`teamId` = ?,`team_name` = ?,`team_logo` = ?,`team_secondary_logo` = ?,`system_generated` = ?,`LAST_MODIFIED` = ? WHERE `teamKey` = ?";
      }

      @Override
      public void d(final qe statement, final Object object) {
        final Team entity = (Team) object;
        statement.b.bindLong(1, entity.rowId);
        statement.b.bindLong(2, entity.teamId);
        if (entity.teamName == null) {
          statement.b.bindNull(3);
        } else {
          statement.b.bindString(3, entity.teamName);
        }
        if (entity.teamLogo == null) {
          statement.b.bindNull(4);
        } else {
          statement.b.bindString(4, entity.teamLogo);
        }
        if (entity.teamSecondaryLogo == null) {
          statement.b.bindNull(5);
        } else {
          statement.b.bindString(5, entity.teamSecondaryLogo);
        }
        statement.b.bindLong(6, entity.systemGenerated);
        final String _tmp = Converters.dateToTimestamp(entity.lastModified);
        if (_tmp == null) {
          statement.b.bindNull(7);
        } else {
          statement.b.bindString(7, _tmp);
        }
        // rowId is bound both as the SET teamKey at 1 and as the WHERE key at 8; a Team whose
        // rowId matches no row updates nothing.
        statement.b.bindLong(8, entity.rowId);
      }
    };
    this.__updateAdapterOfPesTeam = new hd(__db) {
      @Override
      public String b() {
        return "UPDATE OR IGNORE `pes_team` SET `pesTeamKey` = ?,`pesTeamId` = ?,`team_id` = ?,`pes_team_name` = ?,`pes_team_name_normal` = ?,`forward` = ?,`midfield` = ?,`defence` = ?,`physical` = ?,`speed` = ?,`overall` = ?,`pes_league_id` = ?,`system_generated` = ?,`LAST_MODIFIED` = ? WHERE `pesTeamKey` = ?";
      }

      @Override
      public void d(final qe statement, final Object object) {
        final PesTeam entity = (PesTeam) object;
        statement.b.bindLong(1, entity.pesTeamKey);
        statement.b.bindLong(2, entity.pesTeamId);
        statement.b.bindLong(3, entity.teamId);
        if (entity.name == null) {
          statement.b.bindNull(4);
        } else {
          statement.b.bindString(4, entity.name);
        }
        if (entity.getNormalName() == null) {
          statement.b.bindNull(5);
        } else {
          statement.b.bindString(5, entity.getNormalName());
        }
        statement.b.bindDouble(6, entity.forward);
        statement.b.bindDouble(7, entity.midfield);
        statement.b.bindDouble(8, entity.defence);
        statement.b.bindDouble(9, entity.physical);
        statement.b.bindDouble(10, entity.speed);
        statement.b.bindDouble(11, entity.overall);
        statement.b.bindLong(12, entity.pesLeagueId);
        statement.b.bindLong(13, entity.systemGenerated);
        final String _tmp = Converters.dateToTimestamp(entity.lastModified);
        if (_tmp == null) {
          statement.b.bindNull(14);
        } else {
          statement.b.bindString(14, _tmp);
        }
        // Index 15 is the WHERE pesTeamKey; indexes 1 to 14 fill the SET list in the same order
        // the pes_team insert uses.
        statement.b.bindLong(15, entity.pesTeamKey);
      }
    };
    this.__updateAdapterOfLeague = new hd(__db) {
      @Override
      public String b() {
        // Seven placeholders: six SET columns, then leagueKey at 7 for the WHERE clause.
        return "UPDATE OR IGNORE `league` SET `leagueKey` = ?,`leagueId` = ?,`league_name` = ?,`league_logo` = ?,`league_secondary_logo` = ?,`LAST_MODIFIED` = ? WHERE `leagueKey` = ?";
      }

      @Override
      public void d(final qe statement, final Object object) {
        final League entity = (League) object;
        statement.b.bindLong(1, entity.leagueKey);
        statement.b.bindLong(2, entity.leagueId);
        if (entity.name == null) {
          statement.b.bindNull(3);
        } else {
          statement.b.bindString(3, entity.name);
        }
        if (entity.logo == null) {
          statement.b.bindNull(4);
        } else {
          statement.b.bindString(4, entity.logo);
        }
        if (entity.secondaryLogo == null) {
          statement.b.bindNull(5);
        } else {
          statement.b.bindString(5, entity.secondaryLogo);
        }
        final String _tmp = Converters.dateToTimestamp(entity.lastModified);
        if (_tmp == null) {
          statement.b.bindNull(6);
        } else {
          statement.b.bindString(6, _tmp);
        }
        statement.b.bindLong(7, entity.leagueKey);
      }
    };
    this.__updateAdapterOfPesLeague = new hd(__db) {
      @Override
      public String b() {
        return "UPDATE OR IGNORE `pes_league` SET `pesLeagueKey` = ?,`pesLeagueId` = ?,`pes_league_name` = ?,`pes_league_name_normal` = ?,`league_id` = ?,`pes_id` = ?,`system_generated` = ?,`LAST_MODIFIED` = ? WHERE `pesLeagueKey` = ?";
      }

      @Override
      public void d(final qe statement, final Object object) {
        final PesLeague entity = (PesLeague) object;
        statement.b.bindLong(1, entity.pesLeagueKey);
        statement.b.bindLong(2, entity.pesLeagueId);
        if (entity.name == null) {
          statement.b.bindNull(3);
        } else {
          statement.b.bindString(3, entity.name);
        }
        if (entity.getNormalName() == null) {
          statement.b.bindNull(4);
        } else {
          statement.b.bindString(4, entity.getNormalName());
        }
        statement.b.bindLong(5, entity.leagueId);
        statement.b.bindLong(6, entity.pesId);
        statement.b.bindLong(7, entity.systemGenerated);
        final String _tmp = Converters.dateToTimestamp(entity.lastModified);
        if (_tmp == null) {
          statement.b.bindNull(8);
        } else {
          statement.b.bindString(8, _tmp);
        }
        // The WHERE pesLeagueKey sits at index 9, after the eight SET values.
        statement.b.bindLong(9, entity.pesLeagueKey);
      }
    };
    this.__updateAdapterOfPoolItem = new hd(__db) {
      @Override
      public String b() {
        return "UPDATE OR IGNORE `pool` SET `poolKey` = ?,`poolId` = ?,`pool_name` = ?,`description` = ?,`system_generated` = ?,`LAST_MODIFIED` = ? WHERE `poolKey` = ?";
      }

      @Override
      public void d(final qe statement, final Object object) {
        final PoolItem entity = (PoolItem) object;
        statement.b.bindLong(1, entity.localId);
        statement.b.bindLong(2, entity.poolId);
        if (entity.poolName == null) {
          statement.b.bindNull(3);
        } else {
          statement.b.bindString(3, entity.poolName);
        }
        if (entity.description == null) {
          statement.b.bindNull(4);
        } else {
          statement.b.bindString(4, entity.description);
        }
        statement.b.bindLong(5, entity.systemGenerated);
        final String _tmp = Converters.dateToTimestamp(entity.lastModified);
        if (_tmp == null) {
          statement.b.bindNull(6);
        } else {
          statement.b.bindString(6, _tmp);
        }
        // localId serves as both the SET poolKey at 1 and the WHERE key at 7.
        statement.b.bindLong(7, entity.localId);
      }
    };
    this.__updateAdapterOfPoolTeam = new hd(__db) {
      @Override
      public String b() {
        return "UPDATE OR IGNORE `pool_team` SET `poolTeamKey` = ?,`poolTeamId` = ?,`pool_id` = ?,`team_id` = ?,`system_generated` = ?,`LAST_MODIFIED` = ? WHERE `poolTeamKey` = ?";
      }

      @Override
      public void d(final qe statement, final Object object) {
        final PoolTeam entity = (PoolTeam) object;
        statement.b.bindLong(1, entity.poolTeamKey);
        statement.b.bindLong(2, entity.poolTeamId);
        statement.b.bindLong(3, entity.poolId);
        statement.b.bindLong(4, entity.teamId);
        statement.b.bindLong(5, entity.systemGenerated);
        final String _tmp = Converters.dateToTimestamp(entity.lastModified);
        if (_tmp == null) {
          statement.b.bindNull(6);
        } else {
          statement.b.bindString(6, _tmp);
        }
        // poolTeamKey is bound at 1 for SET and at 7 for WHERE, with pool_id and team_id rewritten
        // in between.
        statement.b.bindLong(7, entity.poolTeamKey);
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  /**
   * Inserts one PesTeam in its own transaction and returns the long that f(record) yields; if f
   * throws, setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  @Override
  public long insertPesTeam(final PesTeam record) {
    // assertNotMainThread throws when called on the main thread, unless the database was built to
    // allow main-thread queries; every blocking method here starts with it.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPesTeam.f(record);
      // Must come after the write and before endTransaction; without it endTransaction rolls back
      // even when f succeeded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertPesTeam, for one PoolTeam row.
   */
  @Override
  public long insertPoolTeam(final PoolTeam record) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPoolTeam.f(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern for one Team; because the SQL is INSERT OR IGNORE, a Team that would conflict
   * leaves the table unchanged without an exception for that conflict.
   */
  @Override
  public long insertTeam(final Team record) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTeam.f(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the given PesTeams by pesTeamKey in one transaction and returns the int that
   * e(records) yields; _total starts at 0 and is added to once, so on success it equals that
   * value.
   */
  @Override
  public int deletePesTeams(final PesTeam... records) {
    int _total = 0;
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfPesTeam.e(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // Returned after the finally has ended the transaction; if e throws, this line is never
    // reached and the deletes are rolled back.
    return _total;
  }

  /**
   * Same as deletePesTeams for pool rows, matched on localId.
   */
  @Override
  public int deletePools(final PoolItem... records) {
    int _total = 0;
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfPoolItem.e(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  /**
   * Same as deletePesTeams for pool_team rows, matched on poolTeamKey.
   */
  @Override
  public int deletePoolTeams(final PoolTeam... records) {
    int _total = 0;
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfPoolTeam.e(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  /**
   * Same as deletePesTeams for team rows, matched on rowId.
   */
  @Override
  public int deleteTeams(final Team... records) {
    int _total = 0;
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfTeam.e(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  /**
   * Same delete as deletePesTeams, but the int from e(records) is boxed into an Integer and
   * returned from inside the try, before endTransaction runs in the finally.
   */
  @Override
  public Integer deletePesTeamsAndCount(final PesTeam... records) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final Integer result =  __deletionAdapterOfPesTeam.e(records);
      __db.setTransactionSuccessful();
      return result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Boxed-count variant of deletePools, with the same transaction and rollback rules.
   */
  @Override
  public Integer deletePoolsAndCount(final PoolItem... records) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final Integer result =  __deletionAdapterOfPoolItem.e(records);
      __db.setTransactionSuccessful();
      return result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Boxed-count variant of deletePoolTeams, with the same transaction and rollback rules.
   */
  @Override
  public Integer deletePoolTeamsAndCount(final PoolTeam... records) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final Integer result =  __deletionAdapterOfPoolTeam.e(records);
      __db.setTransactionSuccessful();
      return result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Boxed-count variant of deleteTeams, with the same transaction and rollback rules.
   */
  @Override
  public Integer deleteTeamsAndCount(final Team... records) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final Integer result =  __deletionAdapterOfTeam.e(records);
      __db.setTransactionSuccessful();
      return result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces each value in _map with the League whose leagueId equals its key; its one caller here
   * fills the map with null values, so a key with no league row ends up null. An empty map returns
   * at once, without a query.
   */
  public final void populateLeagues(LongSparseArray<League> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Queries are split into chunks of at most 999 bound keys
    if (_map.size() > 999) {
      // Example: 2,500 keys run as three queries of 999, 999 and 502 keys. Each chunk starts with
      // null values, goes through the recursive call, and is handed to _map.putAll(...) before the next
      // chunk is begun.
      LongSparseArray<League> _tmpInnerMap = new LongSparseArray<>(999);
      int _tmpIndex = 0;
      int _tmpCount = 0;
      final int _limit = _map.size();
      // Keys are walked by index in LongSparseArray order, which is ascending key order.
      while (_tmpIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _tmpCount++;
        // 999 matches SQLite's long-standing default limit on host parameters per statement, so no
        // chunk query exceeds it.
        if (_tmpCount == 999) {
          populateLeagues(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpCount = 0;
        }
      }
      if (_tmpCount > 0) {
        populateLeagues(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns after the chunks, so the path for more than 999 keys never builds a query of its
      // own.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Example: keys 4, 9 and 15 give WHERE leagueId IN (?,?,?) with 4, 9 and 15 bound at indexes
    // 1, 2 and 3.
    _stringBuilder.append("SELECT `leagueKey`,`leagueId`,`league_name`,`league_logo`,`league_secondary_logo`,`LAST_MODIFIED` FROM `league` WHERE `leagueId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound parameter per key. The placeholders written into _stringBuilder must number the
    // same as the bind calls below, which here is _map.size().
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The third argument is false here; the loaders that rewind their cursor for a second pass
    // pass true.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "leagueId");
      // getColumnIndex returns -1 for an absent column; with no leagueId no row can be tied to a
      // key, so the method returns and the finally still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Other absent columns are tolerated: text values become null and numeric fields keep
      // whatever the League constructor set.
      final int _cursorIndexOfLeagueKey = CursorUtil.getColumnIndex(_cursor, "leagueKey");
      final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndex(_cursor, "leagueId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "league_name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(_cursor, "league_logo");
      final int _cursorIndexOfSecondaryLogo = CursorUtil.getColumnIndex(_cursor, "league_secondary_logo");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "LAST_MODIFIED");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Each row is checked against _map before anything is built, so only requested keys
          // receive a League.
          if (_map.containsKey(_tmpKey)) {
            final String _tmpName;
            if (_cursorIndexOfName == -1) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogo;
            if (_cursorIndexOfLogo == -1) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpSecondaryLogo;
            if (_cursorIndexOfSecondaryLogo == -1) {
              _tmpSecondaryLogo = null;
            } else {
              _tmpSecondaryLogo = _cursor.getString(_cursorIndexOfSecondaryLogo);
            }
            // Built from the three text columns; the keys and lastModified are assigned
            // afterwards, each only when its column is present.
            League _item_1 = new League(_tmpName,_tmpLogo,_tmpSecondaryLogo);
            if (_cursorIndexOfLeagueKey != -1) {
              _item_1.leagueKey = _cursor.getLong(_cursorIndexOfLeagueKey);
            }
            if (_cursorIndexOfLeagueId != -1) {
              _item_1.leagueId = _cursor.getLong(_cursorIndexOfLeagueId);
            }
            if (_cursorIndexOfLastModified != -1) {
              // Converters.timestampToDate turns the stored String back into the type held in
              // lastModified.
              _item_1.lastModified = Converters.timestampToDate(_cursor.getString(_cursorIndexOfLastModified));
            }
            // put overwrites the null placeholder; if two rows shared a leagueId, the later row
            // would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batch loader as populateLeagues, filling each pesId key with its Pes; it also reads
   * system_generated, which League lacks.
   */
  public final void populatePes(LongSparseArray<Pes> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key chunking as populateLeagues, with the results handed to _map.putAll(...) after each
    // chunk.
    if (_map.size() > 999) {
      LongSparseArray<Pes> _tmpInnerMap = new LongSparseArray<>(999);
      int _tmpIndex = 0;
      int _tmpCount = 0;
      final int _limit = _map.size();
      while (_tmpIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _tmpCount++;
        if (_tmpCount == 999) {
          populatePes(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpCount = 0;
        }
      }
      if (_tmpCount > 0) {
        populatePes(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Keyed on pesId, the value that pes_league.pes_id holds when populatePesLeagueRelations calls
    // in.
    _stringBuilder.append("SELECT `pesKey`,`pesId`,`pes_name`,`pes_logo`,`pes_secondary_logo`,`system_generated`,`LAST_MODIFIED` FROM `pes` WHERE `pesId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pesId");
      // Without a pesId column the method returns without filling anything, and every key keeps
      // its null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPesKey = CursorUtil.getColumnIndex(_cursor, "pesKey");
      final int _cursorIndexOfPesId = CursorUtil.getColumnIndex(_cursor, "pesId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "pes_name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(_cursor, "pes_logo");
      final int _cursorIndexOfSecondaryLogo = CursorUtil.getColumnIndex(_cursor, "pes_secondary_logo");
      final int _cursorIndexOfSystemGenerated = CursorUtil.getColumnIndex(_cursor, "system_generated");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "LAST_MODIFIED");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final String _tmpName;
            if (_cursorIndexOfName == -1) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogo;
            if (_cursorIndexOfLogo == -1) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpSecondaryLogo;
            if (_cursorIndexOfSecondaryLogo == -1) {
              _tmpSecondaryLogo = null;
            } else {
              _tmpSecondaryLogo = _cursor.getString(_cursorIndexOfSecondaryLogo);
            }
            Pes _item_1 = new Pes(_tmpName,_tmpLogo,_tmpSecondaryLogo);
            if (_cursorIndexOfPesKey != -1) {
              _item_1.pesKey = _cursor.getLong(_cursorIndexOfPesKey);
            }
            if (_cursorIndexOfPesId != -1) {
              _item_1.pesId = _cursor.getLong(_cursorIndexOfPesId);
            }
            if (_cursorIndexOfSystemGenerated != -1) {
              _item_1.systemGenerated = _cursor.getInt(_cursorIndexOfSystemGenerated);
            }
            if (_cursorIndexOfLastModified != -1) {
              _item_1.lastModified = Converters.timestampToDate(_cursor.getString(_cursorIndexOfLastModified));
            }
            // A later row with the same pesId replaces an earlier one in the map.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds a LeagueInfo for each pesLeagueId key in _map, holding the pes_league row with its Pes
   * and League. The cursor is read twice: first to collect pes_id and league_id values, then,
   * after populatePes and populateLeagues have run, to assemble the results.
   */
  public final void populatePesLeagueRelations(LongSparseArray<LeagueInfo> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Chunks start with null values and are handed back with _map.putAll(...), as in the single-row
      // loaders.
      LongSparseArray<LeagueInfo> _tmpInnerMap = new LongSparseArray<>(999);
      int _tmpIndex = 0;
      int _tmpCount = 0;
      final int _limit = _map.size();
      while (_tmpIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _tmpCount++;
        if (_tmpCount == 999) {
          populatePesLeagueRelations(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpCount = 0;
        }
      }
      if (_tmpCount > 0) {
        populatePesLeagueRelations(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Filters on pesLeagueId, the value pes_team.pes_league_id holds when populatePesTeamRelations
    // calls in.
    _stringBuilder.append("SELECT `pesLeagueKey`,`pesLeagueId`,`pes_league_name`,`pes_league_name_normal`,`league_id`,`pes_id`,`system_generated`,`LAST_MODIFIED` FROM `pes_league` WHERE `pesLeagueId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Passes true, as every loader here that rewinds its cursor with moveToPosition(-1) does.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pesLeagueId");
      // With no pesLeagueId column, rows cannot be tied to keys, so every value in _map stays as
      // it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPesLeagueKey = CursorUtil.getColumnIndex(_cursor, "pesLeagueKey");
      final int _cursorIndexOfPesLeagueId = CursorUtil.getColumnIndex(_cursor, "pesLeagueId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "pes_league_name");
      final int _cursorIndexOfNormalName = CursorUtil.getColumnIndex(_cursor, "pes_league_name_normal");
      final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndex(_cursor, "league_id");
      final int _cursorIndexOfPesId = CursorUtil.getColumnIndex(_cursor, "pes_id");
      final int _cursorIndexOfSystemGenerated = CursorUtil.getColumnIndex(_cursor, "system_generated");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "LAST_MODIFIED");
      // Load the referenced rows in one batch
      final LongSparseArray<Pes> _collectionPes = new LongSparseArray<Pes>(10);
      final LongSparseArray<League> _collectionLeague = new LongSparseArray<League>(10);
      while (_cursor.moveToNext()) {
        // Keys are gathered as null placeholders; a pes_id shared by several rows is stored once,
        // so populatePes asks for it once.
        if (!_cursor.isNull(_cursorIndexOfPesId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfPesId);
          _collectionPes.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfLeagueId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLeagueId);
          _collectionLeague.put(_tmpKey_1, null);
        }
      }
      // Rewinds to before the first row so the second loop sees every row again; without it
      // moveToNext would return false at once.
      _cursor.moveToPosition(-1);
      // Both loaders must finish before the second pass, because that pass reads the maps they
      // fill.
      populatePes(_collectionPes);
      populateLeagues(_collectionLeague);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          // The IN filter binds exactly the keys of _map, so every row with a non-null pesLeagueId
          // passes this check.
          if (_map.containsKey(_tmpKey_2)) {
            final PesLeague _tmpPesLeague;
            // The PesLeague is null only when all eight of its columns are absent or NULL; any one
            // non-null value is enough to build it.
            if ((_cursorIndexOfPesLeagueKey == -1 || _cursor.isNull(_cursorIndexOfPesLeagueKey)) && (_cursorIndexOfPesLeagueId == -1 || _cursor.isNull(_cursorIndexOfPesLeagueId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfNormalName == -1 || _cursor.isNull(_cursorIndexOfNormalName)) && (_cursorIndexOfLeagueId == -1 || _cursor.isNull(_cursorIndexOfLeagueId)) && (_cursorIndexOfPesId == -1 || _cursor.isNull(_cursorIndexOfPesId)) && (_cursorIndexOfSystemGenerated == -1 || _cursor.isNull(_cursorIndexOfSystemGenerated)) && (_cursorIndexOfLastModified == -1 || _cursor.isNull(_cursorIndexOfLastModified))) {
              _tmpPesLeague = null;
            } else {
              final String _tmpName;
              if (_cursorIndexOfName == -1) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final long _tmpLeagueId;
              if (_cursorIndexOfLeagueId == -1) {
                // An absent league_id column leaves 0, the long default, as the constructor
                // argument; the same holds for pes_id below.
                _tmpLeagueId = 0;
              } else {
                _tmpLeagueId = _cursor.getLong(_cursorIndexOfLeagueId);
              }
              final long _tmpPesId;
              if (_cursorIndexOfPesId == -1) {
                _tmpPesId = 0;
              } else {
                _tmpPesId = _cursor.getLong(_cursorIndexOfPesId);
              }
              _tmpPesLeague = new PesLeague(_tmpName,_tmpLeagueId,_tmpPesId);
              if (_cursorIndexOfPesLeagueKey != -1) {
                _tmpPesLeague.pesLeagueKey = _cursor.getLong(_cursorIndexOfPesLeagueKey);
              }
              if (_cursorIndexOfPesLeagueId != -1) {
                _tmpPesLeague.pesLeagueId = _cursor.getLong(_cursorIndexOfPesLeagueId);
              }
              if (_cursorIndexOfNormalName != -1) {
                _tmpPesLeague.normalName = _cursor.getString(_cursorIndexOfNormalName);
              }
              if (_cursorIndexOfSystemGenerated != -1) {
                _tmpPesLeague.systemGenerated = _cursor.getInt(_cursorIndexOfSystemGenerated);
              }
              if (_cursorIndexOfLastModified != -1) {
                _tmpPesLeague.lastModified = Converters.timestampToDate(_cursor.getString(_cursorIndexOfLastModified));
              }
            }
            final Pes _tmpPes;
            if (!_cursor.isNull(_cursorIndexOfPesId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPesId);
              // The Pes comes from the batch map and is null when no pes row had that pesId.
              _tmpPes = _collectionPes.get(_tmpKey_3);
            } else {
              _tmpPes = null;
            }
            final League _tmpLeague;
            if (!_cursor.isNull(_cursorIndexOfLeagueId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfLeagueId);
              // Likewise the League is null when no league row had that leagueId.
              _tmpLeague = _collectionLeague.get(_tmpKey_4);
            } else {
              _tmpLeague = null;
            }
            // A LeagueInfo is always built, even when all three parts are null, and it replaces
            // the placeholder for this key.
            final LeagueInfo _item_1 = new LeagueInfo();
            _item_1.pesLeague = _tmpPesLeague;
            _item_1.pes = _tmpPes;
            _item_1.league = _tmpLeague;
            _map.put(_tmpKey_2, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends a PesTeamRecord to the list held under each team_id key for every matching pes_team
   * row. The lists must already exist in _map, since rows whose key maps to null are dropped. Each
   * record carries the PesTeam, its Team from populateTeams and its LeagueInfo from
   * populatePesLeagueRelations.
   */
  public final void populatePesTeamRelations(LongSparseArray<ArrayList<PesTeamRecord>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<PesTeamRecord>> _tmpInnerMap = new LongSparseArray<>(999);
      int _tmpIndex = 0;
      int _tmpCount = 0;
      final int _limit = _map.size();
      while (_tmpIndex < _limit) {
        // Unlike the single-row loaders, each chunk is given _map.valueAt(_tmpIndex) with its key
        // instead of null, and nothing is handed back to _map.putAll(...) afterwards. The records added
        // in the recursive call reach the caller only through those values.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpCount++;
        if (_tmpCount == 999) {
          populatePesTeamRelations(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpCount = 0;
        }
      }
      if (_tmpCount > 0) {
        populatePesTeamRelations(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Filters on team_id, so one key can match many pes_team rows, unlike the single-row loaders.
    _stringBuilder.append("SELECT `pesTeamKey`,`pesTeamId`,`team_id`,`pes_team_name`,`pes_team_name_normal`,`forward`,`midfield`,`defence`,`physical`,`speed`,`overall`,`pes_league_id`,`system_generated`,`LAST_MODIFIED` FROM `pes_team` WHERE `team_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // true, because this cursor is rewound after the first pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "team_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPesTeamKey = CursorUtil.getColumnIndex(_cursor, "pesTeamKey");
      final int _cursorIndexOfPesTeamId = CursorUtil.getColumnIndex(_cursor, "pesTeamId");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndex(_cursor, "team_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "pes_team_name");
      final int _cursorIndexOfNormalName = CursorUtil.getColumnIndex(_cursor, "pes_team_name_normal");
      final int _cursorIndexOfForward = CursorUtil.getColumnIndex(_cursor, "forward");
      final int _cursorIndexOfMidfield = CursorUtil.getColumnIndex(_cursor, "midfield");
      final int _cursorIndexOfDefence = CursorUtil.getColumnIndex(_cursor, "defence");
      final int _cursorIndexOfPhysical = CursorUtil.getColumnIndex(_cursor, "physical");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndex(_cursor, "speed");
      final int _cursorIndexOfOverall = CursorUtil.getColumnIndex(_cursor, "overall");
      final int _cursorIndexOfPesLeagueId = CursorUtil.getColumnIndex(_cursor, "pes_league_id");
      final int _cursorIndexOfSystemGenerated = CursorUtil.getColumnIndex(_cursor, "system_generated");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "LAST_MODIFIED");
      // Load the referenced rows in one batch
      final LongSparseArray<Team> _collectionTeam = new LongSparseArray<Team>(10);
      final LongSparseArray<LeagueInfo> _collectionPesLeague = new LongSparseArray<LeagueInfo>(10);
      // First pass: team_id and pes_league_id values become null placeholders, each distinct value
      // once; for example, three rows sharing team_id 7 produce a single key 7.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfTeamId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfTeamId);
          _collectionTeam.put(_tmpKey, null);
        }
        // pes_league_id values go to populatePesLeagueRelations, which in turn loads Pes and
        // League, so this one call reaches two more levels down.
        if (!_cursor.isNull(_cursorIndexOfPesLeagueId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPesLeagueId);
          _collectionPesLeague.put(_tmpKey_1, null);
        }
      }
      // Rewind so the second pass starts again from the first row.
      _cursor.moveToPosition(-1);
      // Each collected key is looked up once here instead of once per pes_team row.
      populateTeams(_collectionTeam);
      populatePesLeagueRelations(_collectionPesLeague);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          // get returns the caller's own list, so the add at the end of this block changes it in
          // place and no put is needed.
          final ArrayList<PesTeamRecord> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final PesTeam _tmpPesTeam;
            // As in the pes_league case, the PesTeam is null only when all fourteen of its columns
            // are absent or NULL.
            if ((_cursorIndexOfPesTeamKey == -1 || _cursor.isNull(_cursorIndexOfPesTeamKey)) && (_cursorIndexOfPesTeamId == -1 || _cursor.isNull(_cursorIndexOfPesTeamId)) && (_cursorIndexOfTeamId == -1 || _cursor.isNull(_cursorIndexOfTeamId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfNormalName == -1 || _cursor.isNull(_cursorIndexOfNormalName)) && (_cursorIndexOfForward == -1 || _cursor.isNull(_cursorIndexOfForward)) && (_cursorIndexOfMidfield == -1 || _cursor.isNull(_cursorIndexOfMidfield)) && (_cursorIndexOfDefence == -1 || _cursor.isNull(_cursorIndexOfDefence)) && (_cursorIndexOfPhysical == -1 || _cursor.isNull(_cursorIndexOfPhysical)) && (_cursorIndexOfSpeed == -1 || _cursor.isNull(_cursorIndexOfSpeed)) && (_cursorIndexOfOverall == -1 || _cursor.isNull(_cursorIndexOfOverall)) && (_cursorIndexOfPesLeagueId == -1 || _cursor.isNull(_cursorIndexOfPesLeagueId)) && (_cursorIndexOfSystemGenerated == -1 || _cursor.isNull(_cursorIndexOfSystemGenerated)) && (_cursorIndexOfLastModified == -1 || _cursor.isNull(_cursorIndexOfLastModified))) {
              _tmpPesTeam = null;
            } else {
              final long _tmpTeamId;
              if (_cursorIndexOfTeamId == -1) {
                _tmpTeamId = 0;
              } else {
                _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
              }
              final String _tmpName;
              if (_cursorIndexOfName == -1) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final float _tmpForward;
              if (_cursorIndexOfForward == -1) {
                // Each rating falls back to 0f only when its column is absent from the result.
                _tmpForward = 0f;
              } else {
                _tmpForward = _cursor.getFloat(_cursorIndexOfForward);
              }
              final float _tmpMidfield;
              if (_cursorIndexOfMidfield == -1) {
                _tmpMidfield = 0f;
              } else {
                _tmpMidfield = _cursor.getFloat(_cursorIndexOfMidfield);
              }
              final float _tmpDefence;
              if (_cursorIndexOfDefence == -1) {
                _tmpDefence = 0f;
              } else {
                _tmpDefence = _cursor.getFloat(_cursorIndexOfDefence);
              }
              final float _tmpPhysical;
              if (_cursorIndexOfPhysical == -1) {
                _tmpPhysical = 0f;
              } else {
                _tmpPhysical = _cursor.getFloat(_cursorIndexOfPhysical);
              }
              final float _tmpSpeed;
              if (_cursorIndexOfSpeed == -1) {
                _tmpSpeed = 0f;
              } else {
                _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
              }
              final float _tmpOverall;
              if (_cursorIndexOfOverall == -1) {
                _tmpOverall = 0f;
              } else {
                _tmpOverall = _cursor.getFloat(_cursorIndexOfOverall);
              }
              final long _tmpPesLeagueId;
              if (_cursorIndexOfPesLeagueId == -1) {
                _tmpPesLeagueId = 0;
              } else {
                _tmpPesLeagueId = _cursor.getLong(_cursorIndexOfPesLeagueId);
              }
              _tmpPesTeam = new PesTeam(_tmpTeamId,_tmpName,_tmpForward,_tmpMidfield,_tmpDefence,_tmpPhysical,_tmpSpeed,_tmpOverall,_tmpPesLeagueId);
              if (_cursorIndexOfPesTeamKey != -1) {
                _tmpPesTeam.pesTeamKey = _cursor.getLong(_cursorIndexOfPesTeamKey);
              }
              if (_cursorIndexOfPesTeamId != -1) {
                // pesTeamId is set through setPesTeamId, while the other fields are assigned
                // directly.
                _tmpPesTeam.setPesTeamId(_cursor.getLong(_cursorIndexOfPesTeamId));
              }
              if (_cursorIndexOfNormalName != -1) {
                _tmpPesTeam.normalName = _cursor.getString(_cursorIndexOfNormalName);
              }
              if (_cursorIndexOfSystemGenerated != -1) {
                _tmpPesTeam.systemGenerated = _cursor.getInt(_cursorIndexOfSystemGenerated);
              }
              if (_cursorIndexOfLastModified != -1) {
                _tmpPesTeam.lastModified = Converters.timestampToDate(_cursor.getString(_cursorIndexOfLastModified));
              }
            }
            final Team _tmpTeam;
            if (!_cursor.isNull(_cursorIndexOfTeamId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTeamId);
              _tmpTeam = _collectionTeam.get(_tmpKey_3);
            } else {
              _tmpTeam = null;
            }
            final LeagueInfo _tmpLeagueInfo;
            if (!_cursor.isNull(_cursorIndexOfPesLeagueId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfPesLeagueId);
              // A pes_league_id with no pes_league row gives the null that
              // populatePesLeagueRelations left in place.
              _tmpLeagueInfo = _collectionPesLeague.get(_tmpKey_4);
            } else {
              _tmpLeagueInfo = null;
            }
            final PesTeamRecord _item_1 = new PesTeamRecord();
            _item_1.pesTeam = _tmpPesTeam;
            _item_1.team = _tmpTeam;
            _item_1.leagueInfo = _tmpLeagueInfo;
            // Records are appended in cursor order; the query has no ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batch loader shape keyed on poolId, producing PoolItem values; poolKey lands in localId
   * and poolId goes through setPoolId.
   */
  public final void populatePools(LongSparseArray<PoolItem> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<PoolItem> _tmpInnerMap = new LongSparseArray<>(999);
      int _tmpIndex = 0;
      int _tmpCount = 0;
      final int _limit = _map.size();
      while (_tmpIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _tmpCount++;
        if (_tmpCount == 999) {
          populatePools(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpCount = 0;
        }
      }
      if (_tmpCount > 0) {
        populatePools(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `poolKey`,`poolId`,`pool_name`,`description`,`system_generated`,`LAST_MODIFIED` FROM `pool` WHERE `poolId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // false, as this loader reads its cursor once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "poolId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPoolKey = CursorUtil.getColumnIndex(_cursor, "poolKey");
      final int _cursorIndexOfPoolId = CursorUtil.getColumnIndex(_cursor, "poolId");
      final int _cursorIndexOfPoolName = CursorUtil.getColumnIndex(_cursor, "pool_name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfSystemGenerated = CursorUtil.getColumnIndex(_cursor, "system_generated");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "LAST_MODIFIED");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final String _tmpPoolName;
            if (_cursorIndexOfPoolName == -1) {
              _tmpPoolName = null;
            } else {
              _tmpPoolName = _cursor.getString(_cursorIndexOfPoolName);
            }
            final String _tmpDescription;
            if (_cursorIndexOfDescription == -1) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            PoolItem _item_1 = new PoolItem(_tmpPoolName,_tmpDescription);
            if (_cursorIndexOfPoolKey != -1) {
              _item_1.localId = _cursor.getLong(_cursorIndexOfPoolKey);
            }
            if (_cursorIndexOfPoolId != -1) {
              _item_1.setPoolId(_cursor.getLong(_cursorIndexOfPoolId));
            }
            if (_cursorIndexOfSystemGenerated != -1) {
              _item_1.systemGenerated = _cursor.getInt(_cursorIndexOfSystemGenerated);
            }
            if (_cursorIndexOfLastModified != -1) {
              _item_1.lastModified = Converters.timestampToDate(_cursor.getString(_cursorIndexOfLastModified));
            }
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * For each team_id key, appends one ListItem per pool_team row of that team, with the PoolTeam
   * as detail and its PoolItem, loaded by populatePools, as header.
   */
  public final void populatePoolTeamsWithPools(LongSparseArray<ArrayList<ListItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Chunks carry _map.valueAt(_tmpIndex) and are not handed back, as in populatePesTeamRelations.
      LongSparseArray<ArrayList<ListItem>> _tmpInnerMap = new LongSparseArray<>(999);
      int _tmpIndex = 0;
      int _tmpCount = 0;
      final int _limit = _map.size();
      while (_tmpIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpCount++;
        if (_tmpCount == 999) {
          populatePoolTeamsWithPools(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpCount = 0;
        }
      }
      if (_tmpCount > 0) {
        populatePoolTeamsWithPools(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Filters on team_id, so it finds the pools a team belongs to; populatePoolTeamsWithTeams runs
    // the matching query on pool_id.
    _stringBuilder.append("SELECT `poolTeamKey`,`poolTeamId`,`pool_id`,`team_id`,`system_generated`,`LAST_MODIFIED` FROM `pool_team` WHERE `team_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "team_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPoolTeamKey = CursorUtil.getColumnIndex(_cursor, "poolTeamKey");
      final int _cursorIndexOfPoolTeamId = CursorUtil.getColumnIndex(_cursor, "poolTeamId");
      final int _cursorIndexOfPoolId = CursorUtil.getColumnIndex(_cursor, "pool_id");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndex(_cursor, "team_id");
      final int _cursorIndexOfSystemGenerated = CursorUtil.getColumnIndex(_cursor, "system_generated");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "LAST_MODIFIED");
      // Load the referenced rows in one batch
      final LongSparseArray<PoolItem> _collectionPool = new LongSparseArray<PoolItem>(10);
      while (_cursor.moveToNext()) {
        // Each distinct pool_id becomes one placeholder key for a single populatePools call.
        if (!_cursor.isNull(_cursorIndexOfPoolId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfPoolId);
          _collectionPool.put(_tmpKey, null);
        }
      }
      // Rewind before the second pass, which reads the pools populatePools has just filled in.
      _cursor.moveToPosition(-1);
      populatePools(_collectionPool);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ListItem> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final PoolTeam _tmpDetail;
            // detail is null only when all six pool_team columns are absent or NULL.
            if ((_cursorIndexOfPoolTeamKey == -1 || _cursor.isNull(_cursorIndexOfPoolTeamKey)) && (_cursorIndexOfPoolTeamId == -1 || _cursor.isNull(_cursorIndexOfPoolTeamId)) && (_cursorIndexOfPoolId == -1 || _cursor.isNull(_cursorIndexOfPoolId)) && (_cursorIndexOfTeamId == -1 || _cursor.isNull(_cursorIndexOfTeamId)) && (_cursorIndexOfSystemGenerated == -1 || _cursor.isNull(_cursorIndexOfSystemGenerated)) && (_cursorIndexOfLastModified == -1 || _cursor.isNull(_cursorIndexOfLastModified))) {
              _tmpDetail = null;
            } else {
              final long _tmpPoolId;
              if (_cursorIndexOfPoolId == -1) {
                _tmpPoolId = 0;
              } else {
                _tmpPoolId = _cursor.getLong(_cursorIndexOfPoolId);
              }
              final long _tmpTeamId;
              if (_cursorIndexOfTeamId == -1) {
                _tmpTeamId = 0;
              } else {
                _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
              }
              _tmpDetail = new PoolTeam(_tmpPoolId,_tmpTeamId);
              if (_cursorIndexOfPoolTeamKey != -1) {
                _tmpDetail.poolTeamKey = _cursor.getLong(_cursorIndexOfPoolTeamKey);
              }
              if (_cursorIndexOfPoolTeamId != -1) {
                _tmpDetail.poolTeamId = _cursor.getLong(_cursorIndexOfPoolTeamId);
              }
              if (_cursorIndexOfSystemGenerated != -1) {
                _tmpDetail.systemGenerated = _cursor.getInt(_cursorIndexOfSystemGenerated);
              }
              if (_cursorIndexOfLastModified != -1) {
                _tmpDetail.lastModified = Converters.timestampToDate(_cursor.getString(_cursorIndexOfLastModified));
              }
            }
            final PoolItem _tmpHeader;
            if (!_cursor.isNull(_cursorIndexOfPoolId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfPoolId);
              // header is null when pool_id is NULL or no pool row has that poolId.
              _tmpHeader = _collectionPool.get(_tmpKey_2);
            } else {
              _tmpHeader = null;
            }
            final ListItem _item_1 = new ListItem();
            _item_1.detail = _tmpDetail;
            _item_1.header = _tmpHeader;
            // Appended to the caller's list in cursor order, so a team in three pools gains three
            // ListItems.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * For each pool_id key, appends one PoolTeamWithTeam per pool_team row in that pool. Each
   * carries the PoolTeam and a PoolSection for its team_id built by populateTeamsWithPesTeams,
   * which also attaches that team's pes_team records.
   */
  public final void populatePoolTeamsWithTeams(LongSparseArray<ArrayList<PoolTeamWithTeam>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<PoolTeamWithTeam>> _tmpInnerMap = new LongSparseArray<>(999);
      int _tmpIndex = 0;
      int _tmpCount = 0;
      final int _limit = _map.size();
      while (_tmpIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpCount++;
        if (_tmpCount == 999) {
          populatePoolTeamsWithTeams(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpCount = 0;
        }
      }
      if (_tmpCount > 0) {
        populatePoolTeamsWithTeams(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Filters on pool_id, the mirror of the team_id query in populatePoolTeamsWithPools.
    _stringBuilder.append("SELECT `poolTeamKey`,`poolTeamId`,`pool_id`,`team_id`,`system_generated`,`LAST_MODIFIED` FROM `pool_team` WHERE `pool_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pool_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPoolTeamKey = CursorUtil.getColumnIndex(_cursor, "poolTeamKey");
      final int _cursorIndexOfPoolTeamId = CursorUtil.getColumnIndex(_cursor, "poolTeamId");
      final int _cursorIndexOfPoolId = CursorUtil.getColumnIndex(_cursor, "pool_id");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndex(_cursor, "team_id");
      final int _cursorIndexOfSystemGenerated = CursorUtil.getColumnIndex(_cursor, "system_generated");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "LAST_MODIFIED");
      // Load the referenced rows in one batch
      final LongSparseArray<PoolSection> _collectionPoolSection = new LongSparseArray<PoolSection>(10);
      while (_cursor.moveToNext()) {
        // team_id values, not pool_id, become keys here, because the PoolSection is looked up by
        // team.
        if (!_cursor.isNull(_cursorIndexOfTeamId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfTeamId);
          _collectionPoolSection.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // This call descends through team, pes_team, team again, pes_league, pes and league before
      // the second pass begins.
      populateTeamsWithPesTeams(_collectionPoolSection);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<PoolTeamWithTeam> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final PoolTeam _tmpPoolTeam;
            // The PoolTeam is null only when all six of its columns are absent or NULL.
            if ((_cursorIndexOfPoolTeamKey == -1 || _cursor.isNull(_cursorIndexOfPoolTeamKey)) && (_cursorIndexOfPoolTeamId == -1 || _cursor.isNull(_cursorIndexOfPoolTeamId)) && (_cursorIndexOfPoolId == -1 || _cursor.isNull(_cursorIndexOfPoolId)) && (_cursorIndexOfTeamId == -1 || _cursor.isNull(_cursorIndexOfTeamId)) && (_cursorIndexOfSystemGenerated == -1 || _cursor.isNull(_cursorIndexOfSystemGenerated)) && (_cursorIndexOfLastModified == -1 || _cursor.isNull(_cursorIndexOfLastModified))) {
              _tmpPoolTeam = null;
            } else {
              final long _tmpPoolId;
              if (_cursorIndexOfPoolId == -1) {
                _tmpPoolId = 0;
              } else {
                _tmpPoolId = _cursor.getLong(_cursorIndexOfPoolId);
              }
              final long _tmpTeamId;
              if (_cursorIndexOfTeamId == -1) {
                _tmpTeamId = 0;
              } else {
                _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
              }
              _tmpPoolTeam = new PoolTeam(_tmpPoolId,_tmpTeamId);
              if (_cursorIndexOfPoolTeamKey != -1) {
                _tmpPoolTeam.poolTeamKey = _cursor.getLong(_cursorIndexOfPoolTeamKey);
              }
              if (_cursorIndexOfPoolTeamId != -1) {
                _tmpPoolTeam.poolTeamId = _cursor.getLong(_cursorIndexOfPoolTeamId);
              }
              if (_cursorIndexOfSystemGenerated != -1) {
                _tmpPoolTeam.systemGenerated = _cursor.getInt(_cursorIndexOfSystemGenerated);
              }
              if (_cursorIndexOfLastModified != -1) {
                _tmpPoolTeam.lastModified = Converters.timestampToDate(_cursor.getString(_cursorIndexOfLastModified));
              }
            }
            final PoolSection _tmpPoolSection;
            if (!_cursor.isNull(_cursorIndexOfTeamId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTeamId);
              // Several pool_team rows for the same team share one PoolSection object taken from
              // the map.
              _tmpPoolSection = _collectionPoolSection.get(_tmpKey_2);
            } else {
              _tmpPoolSection = null;
            }
            final PoolTeamWithTeam _item_1 = new PoolTeamWithTeam();
            _item_1.poolTeam = _tmpPoolTeam;
            _item_1.poolSection = _tmpPoolSection;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each teamId key with a PoolSection whose pool field holds the Team row and whose teams
   * field holds that team's PesTeamRecords. Unlike the other relation loaders, its inner map is
   * prepared with an empty ArrayList per key, because populatePesTeamRelations only appends to
   * lists it finds.
   */
  public final void populateTeamsWithPesTeams(LongSparseArray<PoolSection> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<PoolSection> _tmpInnerMap = new LongSparseArray<>(999);
      int _tmpIndex = 0;
      int _tmpCount = 0;
      final int _limit = _map.size();
      while (_tmpIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _tmpCount++;
        if (_tmpCount == 999) {
          populateTeamsWithPesTeams(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpCount = 0;
        }
      }
      if (_tmpCount > 0) {
        populateTeamsWithPesTeams(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Same team SELECT as populateTeams, but this cursor is walked twice.
    _stringBuilder.append("SELECT `teamKey`,`teamId`,`team_name`,`team_logo`,`team_secondary_logo`,`system_generated`,`LAST_MODIFIED` FROM `team` WHERE `teamId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // teamId ties each row to a key; if it is absent, nothing is filled and every key keeps its
      // null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "teamId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTeamKey = CursorUtil.getColumnIndex(_cursor, "teamKey");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndex(_cursor, "teamId");
      final int _cursorIndexOfTeamName = CursorUtil.getColumnIndex(_cursor, "team_name");
      final int _cursorIndexOfTeamLogo = CursorUtil.getColumnIndex(_cursor, "team_logo");
      final int _cursorIndexOfTeamSecondaryLogo = CursorUtil.getColumnIndex(_cursor, "team_secondary_logo");
      final int _cursorIndexOfSystemGenerated = CursorUtil.getColumnIndex(_cursor, "system_generated");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "LAST_MODIFIED");
      // Load the referenced rows in one batch
      final LongSparseArray<ArrayList<PesTeamRecord>> _collectionPesTeams = new LongSparseArray<ArrayList<PesTeamRecord>>(10);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfTeamId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfTeamId);
          // The list is created once per teamId; a repeated teamId keeps the first list, so its
          // records are not split.
          if (_collectionPesTeams.get(_tmpKey) == null) {
            final ArrayList<PesTeamRecord> _tmpValue = new ArrayList<PesTeamRecord>();
            _collectionPesTeams.put(_tmpKey, _tmpValue);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Fills those lists in place; afterwards each list holds every pes_team row whose team_id
      // matches its key.
      populatePesTeamRelations(_collectionPesTeams);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final Team _tmpPool;
            // The Team is null only when all seven team columns are absent or NULL; it is stored
            // in the variable and field named pool.
            if ((_cursorIndexOfTeamKey == -1 || _cursor.isNull(_cursorIndexOfTeamKey)) && (_cursorIndexOfTeamId == -1 || _cursor.isNull(_cursorIndexOfTeamId)) && (_cursorIndexOfTeamName == -1 || _cursor.isNull(_cursorIndexOfTeamName)) && (_cursorIndexOfTeamLogo == -1 || _cursor.isNull(_cursorIndexOfTeamLogo)) && (_cursorIndexOfTeamSecondaryLogo == -1 || _cursor.isNull(_cursorIndexOfTeamSecondaryLogo)) && (_cursorIndexOfSystemGenerated == -1 || _cursor.isNull(_cursorIndexOfSystemGenerated)) && (_cursorIndexOfLastModified == -1 || _cursor.isNull(_cursorIndexOfLastModified))) {
              _tmpPool = null;
            } else {
              final String _tmpTeamName;
              if (_cursorIndexOfTeamName == -1) {
                _tmpTeamName = null;
              } else {
                _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
              }
              final String _tmpTeamLogo;
              if (_cursorIndexOfTeamLogo == -1) {
                _tmpTeamLogo = null;
              } else {
                _tmpTeamLogo = _cursor.getString(_cursorIndexOfTeamLogo);
              }
              final String _tmpTeamSecondaryLogo;
              if (_cursorIndexOfTeamSecondaryLogo == -1) {
                _tmpTeamSecondaryLogo = null;
              } else {
                _tmpTeamSecondaryLogo = _cursor.getString(_cursorIndexOfTeamSecondaryLogo);
              }
              _tmpPool = new Team(_tmpTeamName,_tmpTeamLogo,_tmpTeamSecondaryLogo);
              if (_cursorIndexOfTeamKey != -1) {
                _tmpPool.rowId = _cursor.getLong(_cursorIndexOfTeamKey);
              }
              if (_cursorIndexOfTeamId != -1) {
                _tmpPool.teamId = _cursor.getLong(_cursorIndexOfTeamId);
              }
              if (_cursorIndexOfSystemGenerated != -1) {
                _tmpPool.systemGenerated = _cursor.getInt(_cursorIndexOfSystemGenerated);
              }
              if (_cursorIndexOfLastModified != -1) {
                _tmpPool.lastModified = Converters.timestampToDate(_cursor.getString(_cursorIndexOfLastModified));
              }
            }
            final ArrayList<PesTeamRecord> _tmpPesTeamsCollection;
            if (!_cursor.isNull(_cursorIndexOfTeamId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTeamId);
              _tmpPesTeamsCollection = _collectionPesTeams.get(_tmpKey_2);
            } else {
              _tmpPesTeamsCollection = null;
            }
            // A team with no pes_team rows still has the empty list created in the first pass, so
            // its teams field is an empty list.
            final ArrayList<PesTeamRecord> _tmpPesTeams = _tmpPesTeamsCollection != null ? _tmpPesTeamsCollection : new ArrayList<PesTeamRecord>();
            final PoolSection _item_1 = new PoolSection();
            _item_1.pool = _tmpPool;
            _item_1.teams = _tmpPesTeams;
            // put replaces the placeholder for this teamId; a later row with the same teamId would
            // replace it again.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Batch loader for team rows keyed on teamId, the value pes_team.team_id holds when
   * populatePesTeamRelations calls in; each key gets its Team or stays null.
   */
  public final void populateTeams(LongSparseArray<Team> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<Team> _tmpInnerMap = new LongSparseArray<>(999);
      int _tmpIndex = 0;
      int _tmpCount = 0;
      final int _limit = _map.size();
      while (_tmpIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _tmpCount++;
        if (_tmpCount == 999) {
          populateTeams(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpCount = 0;
        }
      }
      if (_tmpCount > 0) {
        populateTeams(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `teamKey`,`teamId`,`team_name`,`team_logo`,`team_secondary_logo`,`system_generated`,`LAST_MODIFIED` FROM `team` WHERE `teamId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "teamId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTeamKey = CursorUtil.getColumnIndex(_cursor, "teamKey");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndex(_cursor, "teamId");
      final int _cursorIndexOfTeamName = CursorUtil.getColumnIndex(_cursor, "team_name");
      final int _cursorIndexOfTeamLogo = CursorUtil.getColumnIndex(_cursor, "team_logo");
      final int _cursorIndexOfTeamSecondaryLogo = CursorUtil.getColumnIndex(_cursor, "team_secondary_logo");
      final int _cursorIndexOfSystemGenerated = CursorUtil.getColumnIndex(_cursor, "system_generated");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "LAST_MODIFIED");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final String _tmpTeamName;
            if (_cursorIndexOfTeamName == -1) {
              _tmpTeamName = null;
            } else {
              _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
            }
            final String _tmpTeamLogo;
            if (_cursorIndexOfTeamLogo == -1) {
              _tmpTeamLogo = null;
            } else {
              _tmpTeamLogo = _cursor.getString(_cursorIndexOfTeamLogo);
            }
            final String _tmpTeamSecondaryLogo;
            if (_cursorIndexOfTeamSecondaryLogo == -1) {
              _tmpTeamSecondaryLogo = null;
            } else {
              _tmpTeamSecondaryLogo = _cursor.getString(_cursorIndexOfTeamSecondaryLogo);
            }
            Team _item_1 = new Team(_tmpTeamName,_tmpTeamLogo,_tmpTeamSecondaryLogo);
            if (_cursorIndexOfTeamKey != -1) {
              // The teamKey column goes into the rowId field, the same field the team insert,
              // delete and update bind.
              _item_1.rowId = _cursor.getLong(_cursorIndexOfTeamKey);
            }
            if (_cursorIndexOfTeamId != -1) {
              _item_1.teamId = _cursor.getLong(_cursorIndexOfTeamId);
            }
            if (_cursorIndexOfSystemGenerated != -1) {
              _item_1.systemGenerated = _cursor.getInt(_cursorIndexOfSystemGenerated);
            }
            if (_cursorIndexOfLastModified != -1) {
              _item_1.lastModified = Converters.timestampToDate(_cursor.getString(_cursorIndexOfLastModified));
            }
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends every Team linked to each pool_id key through pool_team; a team in two pools is built
   * once per pool, as separate Team objects.
   */
  public final void populateTeamsByPool(LongSparseArray<ArrayList<Team>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<Team>> _tmpInnerMap = new LongSparseArray<>(999);
      int _tmpIndex = 0;
      int _tmpCount = 0;
      final int _limit = _map.size();
      while (_tmpIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpCount++;
        if (_tmpCount == 999) {
          populateTeamsByPool(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpCount = 0;
        }
      }
      if (_tmpCount > 0) {
        populateTeamsByPool(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The INNER JOIN drops pool_team rows whose team_id matches no team, so such links add nothing
    // to the pool's list.
    _stringBuilder.append("SELECT `team`.`teamKey` AS `teamKey`,`team`.`teamId` AS `teamId`,`team`.`team_name` AS `team_name`,`team`.`team_logo` AS `team_logo`,`team`.`team_secondary_logo` AS `team_secondary_logo`,`team`.`system_generated` AS `system_generated`,`team`.`LAST_MODIFIED` AS `LAST_MODIFIED`,_junction.`pool_id` FROM `pool_team` AS _junction INNER JOIN `team` ON (_junction.`team_id` = `team`.`teamId`) WHERE _junction.`pool_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    // The SELECT lists seven team columns at indexes 0 to 6 and _junction.pool_id eighth, so the
    // parent key is read by position at 7; adding a column before it would shift that index.
    try {
      // _junction.pool_id
      final int _parentKeyIndex = 7;
      final int _cursorIndexOfTeamKey = CursorUtil.getColumnIndex(_cursor, "teamKey");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndex(_cursor, "teamId");
      final int _cursorIndexOfTeamName = CursorUtil.getColumnIndex(_cursor, "team_name");
      final int _cursorIndexOfTeamLogo = CursorUtil.getColumnIndex(_cursor, "team_logo");
      final int _cursorIndexOfTeamSecondaryLogo = CursorUtil.getColumnIndex(_cursor, "team_secondary_logo");
      final int _cursorIndexOfSystemGenerated = CursorUtil.getColumnIndex(_cursor, "system_generated");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "LAST_MODIFIED");
      while (_cursor.moveToNext()) {
        // The parent key comes from the junction column rather than any team column, which is what
        // lets one team row land in several lists.
        if (!_cursor.isNull(_parentKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_parentKeyIndex);
          final ArrayList<Team> _tmpRelation = _map.get(_tmpKey);
          // A key whose value is null in _map has its rows dropped, so callers must supply a list
          // per key.
          if (_tmpRelation != null) {
            final Team _item_1;
            final String _tmpTeamName;
            if (_cursorIndexOfTeamName == -1) {
              _tmpTeamName = null;
            } else {
              _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
            }
            final String _tmpTeamLogo;
            if (_cursorIndexOfTeamLogo == -1) {
              _tmpTeamLogo = null;
            } else {
              _tmpTeamLogo = _cursor.getString(_cursorIndexOfTeamLogo);
            }
            final String _tmpTeamSecondaryLogo;
            if (_cursorIndexOfTeamSecondaryLogo == -1) {
              _tmpTeamSecondaryLogo = null;
            } else {
              _tmpTeamSecondaryLogo = _cursor.getString(_cursorIndexOfTeamSecondaryLogo);
            }
            _item_1 = new Team(_tmpTeamName,_tmpTeamLogo,_tmpTeamSecondaryLogo);
            if (_cursorIndexOfTeamKey != -1) {
              _item_1.rowId = _cursor.getLong(_cursorIndexOfTeamKey);
            }
            if (_cursorIndexOfTeamId != -1) {
              _item_1.teamId = _cursor.getLong(_cursorIndexOfTeamId);
            }
            if (_cursorIndexOfSystemGenerated != -1) {
              _item_1.systemGenerated = _cursor.getInt(_cursorIndexOfSystemGenerated);
            }
            if (_cursorIndexOfLastModified != -1) {
              _item_1.lastModified = Converters.timestampToDate(_cursor.getString(_cursorIndexOfLastModified));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the first league row whose leagueId equals the argument, or null when none does.
   */
  @Override
  public League getLeagueById(final long leagueId) {
    final String _sql = "SELECT * FROM league WHERE leagueId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, leagueId);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent, unlike the -1
      // fallbacks in the populate loaders.
      final int _cursorIndexOfLeagueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueKey");
      final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "league_name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "league_logo");
      final int _cursorIndexOfSecondaryLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "league_secondary_logo");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_MODIFIED");
      final League _result;
      // Only the first row is read; if several leagues shared a leagueId, the rest would be
      // ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpSecondaryLogo;
        _tmpSecondaryLogo = _cursor.getString(_cursorIndexOfSecondaryLogo);
        // Built from the three text columns first; leagueKey, leagueId and lastModified are
        // assigned afterwards.
        _result = new League(_tmpName,_tmpLogo,_tmpSecondaryLogo);
        _result.leagueKey = _cursor.getLong(_cursorIndexOfLeagueKey);
        _result.leagueId = _cursor.getLong(_cursorIndexOfLeagueId);
        _result.lastModified = Converters.timestampToDate(_cursor.getString(_cursorIndexOfLastModified));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // _statement.release() runs after the cursor is closed, in the finally, on every path.
      _statement.release();
    }
  }

  /**
   * Same single-row lookup for pes by pesId, returning null when no row matches.
   */
  @Override
  public Pes getPesById(final long pesId) {
    final String _sql = "SELECT * FROM pes WHERE pesId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pesId);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pesKey");
      final int _cursorIndexOfPesId = CursorUtil.getColumnIndexOrThrow(_cursor, "pesId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pes_name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "pes_logo");
      final int _cursorIndexOfSecondaryLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "pes_secondary_logo");
      final int _cursorIndexOfSystemGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "system_generated");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_MODIFIED");
      final Pes _result;
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpSecondaryLogo;
        _tmpSecondaryLogo = _cursor.getString(_cursorIndexOfSecondaryLogo);
        _result = new Pes(_tmpName,_tmpLogo,_tmpSecondaryLogo);
        _result.pesKey = _cursor.getLong(_cursorIndexOfPesKey);
        _result.pesId = _cursor.getLong(_cursorIndexOfPesId);
        _result.systemGenerated = _cursor.getInt(_cursorIndexOfSystemGenerated);
        _result.lastModified = Converters.timestampToDate(_cursor.getString(_cursorIndexOfLastModified));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one pes_league by pesLeagueId; unlike populatePesLeagueRelations it attaches no Pes
   * or League.
   */
  @Override
  public PesLeague getPesLeagueById(final long id) {
    final String _sql = "SELECT * FROM pes_league WHERE pesLeagueId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPesLeagueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pesLeagueKey");
      final int _cursorIndexOfPesLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "pesLeagueId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pes_league_name");
      final int _cursorIndexOfNormalName = CursorUtil.getColumnIndexOrThrow(_cursor, "pes_league_name_normal");
      final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "league_id");
      final int _cursorIndexOfPesId = CursorUtil.getColumnIndexOrThrow(_cursor, "pes_id");
      final int _cursorIndexOfSystemGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "system_generated");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_MODIFIED");
      final PesLeague _result;
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpLeagueId;
        _tmpLeagueId = _cursor.getLong(_cursorIndexOfLeagueId);
        final long _tmpPesId;
        _tmpPesId = _cursor.getLong(_cursorIndexOfPesId);
        _result = new PesLeague(_tmpName,_tmpLeagueId,_tmpPesId);
        _result.pesLeagueKey = _cursor.getLong(_cursorIndexOfPesLeagueKey);
        _result.pesLeagueId = _cursor.getLong(_cursorIndexOfPesLeagueId);
        // normalName is assigned from the stored column after construction, so the stored text is
        // what the caller sees.
        _result.normalName = _cursor.getString(_cursorIndexOfNormalName);
        _result.systemGenerated = _cursor.getInt(_cursorIndexOfSystemGenerated);
        _result.lastModified = Converters.timestampToDate(_cursor.getString(_cursorIndexOfLastModified));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one pes_team by pesTeamId; the nine constructor arguments are read first and the key
   * fields are set after.
   */
  @Override
  public PesTeam getPesTeamById(final long pesTeamId) {
    final String _sql = "SELECT * FROM pes_team WHERE pesTeamId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pesTeamId);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPesTeamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pesTeamKey");
      final int _cursorIndexOfPesTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "pesTeamId");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pes_team_name");
      final int _cursorIndexOfNormalName = CursorUtil.getColumnIndexOrThrow(_cursor, "pes_team_name_normal");
      final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward");
      final int _cursorIndexOfMidfield = CursorUtil.getColumnIndexOrThrow(_cursor, "midfield");
      final int _cursorIndexOfDefence = CursorUtil.getColumnIndexOrThrow(_cursor, "defence");
      final int _cursorIndexOfPhysical = CursorUtil.getColumnIndexOrThrow(_cursor, "physical");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfOverall = CursorUtil.getColumnIndexOrThrow(_cursor, "overall");
      final int _cursorIndexOfPesLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "pes_league_id");
      final int _cursorIndexOfSystemGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "system_generated");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_MODIFIED");
      final PesTeam _result;
      if (_cursor.moveToFirst()) {
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final float _tmpForward;
        _tmpForward = _cursor.getFloat(_cursorIndexOfForward);
        final float _tmpMidfield;
        _tmpMidfield = _cursor.getFloat(_cursorIndexOfMidfield);
        final float _tmpDefence;
        _tmpDefence = _cursor.getFloat(_cursorIndexOfDefence);
        final float _tmpPhysical;
        _tmpPhysical = _cursor.getFloat(_cursorIndexOfPhysical);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final float _tmpOverall;
        _tmpOverall = _cursor.getFloat(_cursorIndexOfOverall);
        final long _tmpPesLeagueId;
        _tmpPesLeagueId = _cursor.getLong(_cursorIndexOfPesLeagueId);
        _result = new PesTeam(_tmpTeamId,_tmpName,_tmpForward,_tmpMidfield,_tmpDefence,_tmpPhysical,_tmpSpeed,_tmpOverall,_tmpPesLeagueId);
        _result.pesTeamKey = _cursor.getLong(_cursorIndexOfPesTeamKey);
        _result.setPesTeamId(_cursor.getLong(_cursorIndexOfPesTeamId));
        _result.normalName = _cursor.getString(_cursorIndexOfNormalName);
        _result.systemGenerated = _cursor.getInt(_cursorIndexOfSystemGenerated);
        _result.lastModified = Converters.timestampToDate(_cursor.getString(_cursorIndexOfLastModified));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a pool by poolId, putting poolKey into localId.
   */
  @Override
  public PoolItem getPoolById(final long id) {
    final String _sql = "SELECT * FROM pool WHERE poolId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPoolKey = CursorUtil.getColumnIndexOrThrow(_cursor, "poolKey");
      final int _cursorIndexOfPoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "poolId");
      final int _cursorIndexOfPoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "pool_name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSystemGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "system_generated");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_MODIFIED");
      final PoolItem _result;
      if (_cursor.moveToFirst()) {
        final String _tmpPoolName;
        _tmpPoolName = _cursor.getString(_cursorIndexOfPoolName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result = new PoolItem(_tmpPoolName,_tmpDescription);
        _result.localId = _cursor.getLong(_cursorIndexOfPoolKey);
        _result.setPoolId(_cursor.getLong(_cursorIndexOfPoolId));
        _result.systemGenerated = _cursor.getInt(_cursorIndexOfSystemGenerated);
        _result.lastModified = Converters.timestampToDate(_cursor.getString(_cursorIndexOfLastModified));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one pool_team by poolTeamId, with pool_id and team_id as constructor arguments.
   */
  @Override
  public PoolTeam getPoolTeamById(final long poolTeamId) {
    final String _sql = "SELECT * FROM pool_team WHERE poolTeamId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poolTeamId);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPoolTeamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "poolTeamKey");
      final int _cursorIndexOfPoolTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "poolTeamId");
      final int _cursorIndexOfPoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "pool_id");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfSystemGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "system_generated");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_MODIFIED");
      final PoolTeam _result;
      if (_cursor.moveToFirst()) {
        final long _tmpPoolId;
        _tmpPoolId = _cursor.getLong(_cursorIndexOfPoolId);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        _result = new PoolTeam(_tmpPoolId,_tmpTeamId);
        _result.poolTeamKey = _cursor.getLong(_cursorIndexOfPoolTeamKey);
        _result.poolTeamId = _cursor.getLong(_cursorIndexOfPoolTeamId);
        _result.systemGenerated = _cursor.getInt(_cursorIndexOfSystemGenerated);
        _result.lastModified = Converters.timestampToDate(_cursor.getString(_cursorIndexOfLastModified));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one team by teamId, filling rowId from teamKey.
   */
  @Override
  public Team getTeamById(final long teamId) {
    final String _sql = "SELECT * FROM team WHERE teamId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, teamId);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTeamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "teamKey");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
      final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "team_name");
      final int _cursorIndexOfTeamLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "team_logo");
      final int _cursorIndexOfTeamSecondaryLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "team_secondary_logo");
      final int _cursorIndexOfSystemGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "system_generated");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_MODIFIED");
      final Team _result;
      if (_cursor.moveToFirst()) {
        final String _tmpTeamName;
        _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
        final String _tmpTeamLogo;
        _tmpTeamLogo = _cursor.getString(_cursorIndexOfTeamLogo);
        final String _tmpTeamSecondaryLogo;
        _tmpTeamSecondaryLogo = _cursor.getString(_cursorIndexOfTeamSecondaryLogo);
        _result = new Team(_tmpTeamName,_tmpTeamLogo,_tmpTeamSecondaryLogo);
        _result.rowId = _cursor.getLong(_cursorIndexOfTeamKey);
        _result.teamId = _cursor.getLong(_cursorIndexOfTeamId);
        _result.systemGenerated = _cursor.getInt(_cursorIndexOfSystemGenerated);
        _result.lastModified = Converters.timestampToDate(_cursor.getString(_cursorIndexOfLastModified));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Asks SQLite for CURRENT_TIMESTAMP, which is UTC text in the form YYYY-MM-DD HH:MM:SS; the
   * single result column is read by index 0.
   */
  @Override
  public String getCurrentTimestamp() {
    final String _sql = "SELECT CURRENT_TIMESTAMP AS time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one PoolItem in its own transaction, the same way insertPesTeam does.
   */
  @Override
  public long insertPool(final PoolItem pool) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPoolItem.f(pool);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each Team by teamKey through the shared update helper; a Team whose rowId matches no
   * row changes nothing.
   */
  @Override
  public int updateTeams(final Team... records) {
    return update(__updateAdapterOfTeam, records);
  }

  /**
   * Updates each PesTeam by pesTeamKey through the same helper.
   */
  @Override
  public int updatePesTeams(final PesTeam... records) {
    return update(__updateAdapterOfPesTeam, records);
  }

  /**
   * Updates each PoolItem by the key held in localId.
   */
  @Override
  public int updatePools(final PoolItem... records) {
    return update(__updateAdapterOfPoolItem, records);
  }

  /**
   * Updates each PoolTeam by poolTeamKey.
   */
  @Override
  public int updatePoolTeams(final PoolTeam... records) {
    return update(__updateAdapterOfPoolTeam, records);
  }

  /** Runs an update or delete adapter over the records in one transaction. */
  private <T> int update(final hd<T> adapter, final T[] records) {
    // The total from e(records) is returned only after setTransactionSuccessful; an exception
    // skips it and the finally rolls back every record in the batch.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final int _total = adapter.e(records);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns LiveData that reruns the query whenever Room's invalidation tracker reports a change
   * to the league table; the list is ordered by league_name.
   */
  @Override
  public LiveData<List<League>> getLeagues() {
    final String _sql = "SELECT * FROM league ORDER BY league_name";
    // false means the Callable is not wrapped in a transaction; each run acquires a fresh
    // statement and releases it in its own finally, so runs never share one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"league"}, false, new Callable<List<League>>() {
      @Override
      public List<League> call() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<League> _result = new ArrayList<League>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Column indexes are looked up by name on every row, and any absent column throws.
            final League _item = new League(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "league_name")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "league_logo")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "league_secondary_logo")));
            _item.leagueKey = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "leagueKey"));
            _item.leagueId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "leagueId"));
            _item.lastModified = Converters.timestampToDate(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_MODIFIED")));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  /**
   * Returns every pes row ordered by pes_name; an empty table gives an empty list, never null.
   */
  @Override
  public List<Pes> getAllPes() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pes ORDER BY pes_name", 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Pes> _result = new ArrayList<Pes>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pes _item = new Pes(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "pes_name")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "pes_logo")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "pes_secondary_logo")));
        _item.pesKey = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "pesKey"));
        _item.pesId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "pesId"));
        _item.systemGenerated = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "system_generated"));
        _item.lastModified = Converters.timestampToDate(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_MODIFIED")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PesTeamRecord> getPesTeamsMatching(final SupportSQLiteQuery query) {
    // The cast throws ClassCastException if create() returns anything other than a
    // PesTeamCursorParser; the factory gets a RoomSQLiteQuery copy of the query, while the cursor
    // below runs the query itself.
    final PesTeamCursorParser _parser = (PesTeamCursorParser) new PesTeamSourceFactory(this, RoomSQLiteQuery.copyFrom(query)).create();
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, query, true, null);
    try {
      // mapCursor runs while the cursor is still open; the finally closes it once the list has
      // been returned.
      return _parser.mapCursor(_cursor);
    } finally {
      _cursor.close();
    }
  }

  /**
   * Exact-name lookup that reuses queryTeams with a limit of 1, returning null when no team has
   * that name.
   */
  @Override
  public Team getTeamByName(final String name) {
    final List<Team> _teams = queryTeams("SELECT * FROM team WHERE team_name = ? LIMIT ?", name, 1);
    // The isEmpty check avoids get(0) on an empty list, which would throw.
    return _teams.isEmpty() ? null : _teams.get(0);
  }

  /**
   * Substring search: for name "ars" SQLite builds the pattern %ars%; any % or _ inside name also
   * acts as a LIKE wildcard, and SQLite's LIKE ignores ASCII case by default.
   */
  @Override
  public List<Team> searchTeamsByName(final String name, final int limit) {
    return queryTeams("SELECT * FROM team WHERE team_name LIKE '%' || ? || '%' ORDER BY team_name LIMIT ?", name, limit);
  }

  /**
   * Binds name at 1 and limit at 2, so any SQL passed in must have exactly those two placeholders
   * in that order.
   */
  private List<Team> queryTeams(final String sql, final String name, final int limit) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
    _statement.bindString(1, name);
    // In SQLite a negative LIMIT means no upper bound, so searchTeamsByName with limit -1 returns
    // every match.
    _statement.bindLong(2, limit);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Team> _result = new ArrayList<Team>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Team _item = new Team(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "team_name")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "team_logo")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "team_secondary_logo")));
        _item.rowId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "teamKey"));
        _item.teamId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "teamId"));
        _item.systemGenerated = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "system_generated"));
        _item.lastModified = Converters.timestampToDate(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_MODIFIED")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one team with all its pes_team records, each carrying its Team and LeagueInfo; returns
   * null when no team has that teamId.
   */
  @Override
  public PoolSection getTeamWithPesTeams(final long teamId) {
    final LongSparseArray<PoolSection> _map = new LongSparseArray<PoolSection>(1);
    // The single key starts as a null placeholder that populateTeamsWithPesTeams replaces.
    _map.put(teamId, null);
    __db.assertNotMainThread();
    // The transaction holds every nested query, from team down to league, so they all read the
    // same state of the database.
    __db.beginTransaction();
    try {
      populateTeamsWithPesTeams(_map);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // Read after endTransaction; the map is local to this call, so closing the transaction does
    // not change it.
    return _map.get(teamId);
  }
}
