/*
 * Checks the Room data layer end to end: that the schema is created and validated, that every
 * table round-trips through the DAO and PesDataRepository, that the unique, RESTRICT and CASCADE
 * rules hold, and that the cursor readers build pool lists. setUp empties the tables and builds
 * the repository again before each test. It keeps the repository's DAO as FootballDaoImpl so tests
 * can reach its adapters and __db. seedEdition must run before any PesTeam is written, because
 * entries point at pes_league 100 and a missing league is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data.DatabaseUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
  private Context context;
  private PesDataRepository repository;
  private FootballDaoImpl dao;

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
    // Rows are cleared so counts and unique names never see rows left by an earlier test.
    DatabaseUtils.getInstance(context).clearAllTables();
    // Clearing the static instance makes getInstance build the repository again for this test's
    // application.
    PesDataRepository.instance = null;
    repository = PesDataRepository.getInstance(context);
    dao = (FootballDaoImpl) repository.dao;
  }

  /** One edition, league and edition league (ids 1, 10, 100), written as the sync writes them. */
  private void seedEdition() {
    Pes pes = new Pes("PES 2021", "pes.png", null);
    // Ids are set by hand so other rows can refer to them: the PesLeague below names league 10 and
    // edition 1, which the round-trip test reads back as leagueId and pesId.
    pes.pesId = 1;
    League league = new League("Premier League", "pl.png", null);
    league.leagueId = 10;
    PesLeague pesLeague = new PesLeague("England League", 10, 1);
    pesLeague.pesLeagueId = 100;
    assertTrue(dao.__insertionAdapterOfPes.f(pes) > 0);
    assertTrue(dao.__insertionAdapterOfLeague.f(league) > 0);
    assertTrue(dao.__insertionAdapterOfPesLeague.f(pesLeague) > 0);
  }

  private Team newTeam(String name) {
    Team team = new Team(name, name + ".png", null);
    // After the upsert the same object carries its new teamId, which callers then pass on to
    // PesTeam and PoolTeam rows.
    assertTrue(repository.upsertTeam(team) > 0);
    return team;
  }

  @Test
  public void freshDatabaseOpensAndValidatesItsSchema() {
    // A file that already holds a table makes Room create the schema, run each callback's create
    // hook and then validate it.
    File file = context.getDatabasePath("validate.db");
    file.getParentFile().mkdirs();
    SQLiteDatabase raw = SQLiteDatabase.openOrCreateDatabase(file, null);
    raw.execSQL("CREATE TABLE other (x INTEGER)");
    raw.close();
    DatabaseUtils db = Room.databaseBuilder(context, DatabaseUtils.class, "validate.db")
        .allowMainThreadQueries().addCallback(new RoomDatabase.Callback() {
          @Override
          public void onCreate(SupportSQLiteDatabase created) {
            // Inserting a pool in onCreate proves the hook ran on the fresh schema: the read of
            // pool 1 below finds "Seeded".
            created.execSQL("INSERT INTO pool (poolId, pool_name) VALUES (1, 'Seeded')");
          }
        }).build();
    assertNotNull(db.getDao().getCurrentTimestamp());
    assertEquals("Seeded", db.getDao().getPoolById(1).poolName);
    db.close();

    // A table of another shape fails validation.
    File bad = context.getDatabasePath("bad.db");
    raw = SQLiteDatabase.openOrCreateDatabase(bad, null);
    // Only a team table is given, with columns unlike the entity's, so the error raised must name
    // that table.
    raw.execSQL("CREATE TABLE team (teamKey INTEGER PRIMARY KEY, teamId INTEGER, team_name TEXT)");
    raw.close();
    DatabaseUtils badDb = Room.databaseBuilder(context, DatabaseUtils.class, "bad.db")
        .allowMainThreadQueries().build();
    try {
      // build does not open the file; the mismatch only surfaces once getWritableDatabase opens
      // it.
      badDb.getOpenHelper().getWritableDatabase();
      fail("schema mismatch accepted");
    } catch (IllegalStateException expected) {
      assertTrue(expected.getMessage().contains("team"));
    }
  }

  @Test
  public void everyTableRoundTripsThroughDaoAndRepository() {
    seedEdition();
    Pes pes = repository.getPesById(1);
    assertEquals("PES 2021", pes.name);
    assertEquals("pes.png", pes.logo);
    pes.name = "PES 2021 Season Update";
    assertEquals(1, dao.__updateAdapterOfPes.e(new Pes[]{pes}));
    assertEquals("PES 2021 Season Update", dao.getPesById(1).name);
    // getAllPes is a fresh read yet equals a list of the renamed object, so Pes equality compares
    // values and the seeded edition is the only one.
    assertEquals(Arrays.asList(pes), repository.getAllPes());
    assertEquals("Premier League", dao.getLeagueById(10).name);
    PesLeague pesLeague = dao.getPesLeagueById(100);
    assertEquals(10, pesLeague.leagueId);
    assertEquals(1, pesLeague.pesId);

    // A new team takes its row key as its id, and its stamp from the database clock.
    Team team = newTeam("Arsenal");
    Team stored = dao.getTeamById(team.teamId);
    assertEquals(team.rowId, stored.teamId);
    assertEquals(team, stored);
    assertNotNull(stored.lastModified);
    team.teamName = "Arsenal FC";
    assertEquals(1, repository.updateTeams(team));
    // The lookup uses a lower-case spelling, so name matching ignores ASCII case, as the unique
    // rule in schemaRulesHold does.
    assertEquals("Arsenal FC", repository.getTeamByName("arsenal fc").teamName);

    // The last constructor argument is the pes_league id; 100 exists only because seedEdition ran.
    PesTeam pesTeam = new PesTeam(team.teamId, "Arsenal", 80, 81, 82, 83, 84, 82.5f, 100);
    // One key comes back per entry in array order, so get(0) is this entry's pes_team key.
    long pesTeamKey = repository.upsertPesTeams(new PesTeam[]{pesTeam}).get(0);
    assertEquals(pesTeamKey, dao.getPesTeamById(pesTeamKey).pesTeamKey);
    pesTeam.overall = 85;
    assertEquals(1, repository.updatePesTeams(pesTeam));
    assertEquals(85f, dao.getPesTeamById(pesTeamKey).overall, 0f);

    PoolItem pool = new PoolItem("Friday", "five a side");
    // For a PoolItem, upsertPlayer returns the pool key and also fills pool.poolId, which the
    // PoolTeam below relies on.
    long poolKey = repository.upsertPlayer(pool);
    assertEquals("Friday", repository.getPlayerById(poolKey).poolName);
    pool.description = "six a side";
    assertEquals(1, repository.updatePlayers(pool));
    assertEquals("six a side", dao.getPoolById(poolKey).description);

    PoolTeam poolTeam = new PoolTeam(pool.poolId, team.teamId);
    long poolTeamKey = repository.upsertLeagueLinks(new PoolTeam[]{poolTeam}).get(0);
    assertEquals(team.teamId, dao.getPoolTeamById(poolTeamKey).teamId);

    // Relations: the team with its entry, its edition and league.
    PoolSection section = repository.getTeamWithPesTeams(team.teamId);
    assertEquals("Arsenal FC", section.pool.teamName);
    PesTeamRecord record = section.teams.get(0);
    assertEquals(85f, record.pesTeam.overall, 0f);
    assertEquals("Premier League", record.leagueInfo.league.name);
    assertEquals(pes, record.leagueInfo.pes);
    // A caller-written join of pes_team to team maps to the same record as the relation query.
    assertEquals(Arrays.asList(record), repository.getPesTeamsMatching(
        new SimpleSQLiteQuery("SELECT * FROM pes_team INNER JOIN team ON team_id=teamId")));

    // Deletes remove exactly the row given.
    assertEquals(1, dao.deletePoolTeams(poolTeam));
    assertNull(dao.getPoolTeamById(poolTeamKey));
    assertEquals(1, dao.deletePesTeams(dao.getPesTeamById(pesTeamKey)));
    assertEquals(Integer.valueOf(1), dao.deleteTeamsAndCount(team));
    assertNull(dao.getTeamById(team.teamId));
    assertEquals(1, dao.deletePools(pool));
    assertNull(dao.getPoolById(poolKey));
  }

  @Test
  public void schemaRulesHold() {
    seedEdition();
    Team team = newTeam("Alpha");
    // Names are unique whatever their ASCII case; OR IGNORE gives -1 and keeps the first row.
    assertEquals(-1, dao.insertTeam(new Team("ALPHA", null, null)));
    assertEquals(-1, repository.upsertTeam(new Team("alpha", null, null)));
    // A middle substring finds the one stored Alpha; the two refused spellings added no rows.
    assertEquals(1, repository.searchTeamsByName("lph", 10).size());

    // A team with an edition entry cannot be deleted (RESTRICT).
    PesTeam pesTeam = new PesTeam(team.teamId, "Alpha", 1, 2, 3, 4, 5, 6, 100);
    repository.upsertPesTeams(new PesTeam[]{pesTeam});
    try {
      // The team still has the pes_team row written above, so the delete must throw rather than
      // return 0.
      dao.deleteTeams(team);
      fail("deleted a team that pes_team points at");
    } catch (SQLiteConstraintException expected) {
    }
    // An entry for a league that does not exist is refused.
    try {
      // Edition league 999 has no row, unlike 100 from seedEdition, so the foreign key refuses the
      // entry.
      dao.insertPesTeam(new PesTeam(team.teamId, "Alpha", 1, 2, 3, 4, 5, 6, 999));
      fail("pes_team accepted a missing pes_league");
    } catch (SQLiteConstraintException expected) {
    }

    // Deleting a pool takes its pool_team rows with it (CASCADE).
    Team beta = newTeam("Beta");
    PoolItem pool = new PoolItem("Weekend", null);
    repository.upsertPlayer(pool);
    repository.upsertLeagueLinks(new PoolTeam[]{new PoolTeam(pool.poolId, team.teamId),
        new PoolTeam(pool.poolId, beta.teamId)});
    // The same team twice in one pool is ignored.
    assertEquals(-1, dao.insertPoolTeam(new PoolTeam(pool.poolId, beta.teamId)));
    SimpleSQLiteQuery poolTeams = new SimpleSQLiteQuery("SELECT * FROM pool_team");
    assertEquals(2, count(poolTeams));
    dao.deletePools(pool);
    // The same query, run again after the delete, counts no rows, so the pool's links went with
    // it.
    assertEquals(0, count(poolTeams));
  }

  @Test
  public void cursorReadersListPoolsAndTheirTeams() throws Exception {
    Team alpha = newTeam("Alpha");
    Team beta = newTeam("Beta");
    PoolItem friday = new PoolItem("Friday", "evening");
    repository.upsertPlayer(friday);
    PoolItem monday = new PoolItem("Monday", null);
    repository.upsertPlayer(monday);
    repository.upsertLeagueLinks(new PoolTeam[]{new PoolTeam(friday.poolId, alpha.teamId),
        new PoolTeam(friday.poolId, beta.teamId)});

    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pool ORDER BY pool_name", 0);
    // call runs the ordered query, Friday before Monday, and maps each row to a PoolItem, keeping
    // localId.
    List<?> items = (List<?>) new PoolLoader(dao, query).call();
    assertEquals(Arrays.asList("Friday", "Monday"),
        Arrays.asList(((PoolItem) items.get(0)).poolName, ((PoolItem) items.get(1)).poolName));
    assertEquals(friday.localId, ((PoolItem) items.get(0)).localId);

    // loadRange(0, 10) asks for up to ten pools from the first row, each joined with its linked
    // teams.
    PoolCursorMapper pools = (PoolCursorMapper) new PoolSourceFactory(dao, query).create();
    List<Pool> page = pools.loadRange(0, 10);
    assertEquals(friday, page.get(0).poolItem);
    // Friday's teams come back in link order, Alpha then Beta; Monday has no links and gets an
    // empty list, not null.
    assertEquals(Arrays.asList(alpha, beta), page.get(0).teams);
    assertTrue(page.get(1).teams.isEmpty());
  }

  private int count(SimpleSQLiteQuery query) {
    // The query runs straight on the DAO's database rather than through a DAO method; finally
    // closes the cursor even if getCount throws.
    android.database.Cursor cursor = dao.__db.query(query);
    try {
      return cursor.getCount();
    } finally {
      cursor.close();
    }
  }
}
