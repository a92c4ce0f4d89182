/*
 * Runs SyncWorker against a local SyncServer and checks the rows and preference marks it leaves
 * behind. setUp starts the server, stores its URL as BASE_URL and drops the cached database and
 * repository; tearDown stops the server. sync builds WorkerParameters by hand and calls doWork on
 * the test thread, so each run's result comes back directly rather than through WorkManager.
 * Between runs the tests change the server through put, delete and failing, and the last test goes
 * through the network receiver and WorkManager itself.
 */
package co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import server.SyncServer;
import unnamed.PesDataRepository;
import unnamed.PreferenceUtils;
import unnamed.Team;

@RunWith(RobolectricTestRunner.class)
public class SyncWorkerTest {
    /**
     * TABLES and MARKS are parallel arrays: MARKS[i] is the preference key checked for TABLES[i].
     */
    private static final String[] TABLES = {"pes", "pool", "league", "pes_league", "team", "pes_team", "pool_team"};
    private static final String[] MARKS = {"lastModifiedPes", "lastModifiedPool", "lastModifiedLeague",
            "lastModifiedPesLeague", "lastModifiedTeam", "lastModifiedPesTeam", "lastModifiedPoolTeam"};
    /**
     * Default passed to getPreference, so an unset mark reads as this value and can be told apart
     * from any stored one.
     */
    private static final String NO_MARK = "none";

    private Context context;
    private SyncServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = SyncServer.start(0, SyncServer.DATA_FILE);
        PreferenceUtils.setPreference(context, "BASE_URL", server.baseUrl());
        // A fresh database and repository for each test.
        Field instance = DatabaseUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        PesDataRepository.instance = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ListenableWorker.Result sync() {
        // Attempt count 0, tasks run inline through Runnable::run, and progress reports are
        // accepted at once through an already completed future, so doWork needs no running
        // WorkManager.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, WorkerFactory.getDefaultWorkerFactory(),
                (appContext, id, data) -> {
                    SettableFuture<Void> done = SettableFuture.create();
                    done.set(null);
                    return done;
                }, null);
        // doWork runs on the calling thread and returns only when the run ends.
        return new SyncWorker(context, params).doWork();
    }

    private SupportSQLiteDatabase db() {
        return PesDataRepository.getInstance(context).database.getOpenHelper().getWritableDatabase();
    }

    private long rows(String table) {
        // Counts rows through a compiled statement that returns a single long.
        return db().compileStatement("SELECT COUNT(*) FROM " + table).simpleQueryForLong();
    }

    private String teamName(long teamId) {
        return PesDataRepository.getInstance(context).dao.getTeamById(teamId).teamName;
    }

    @Test
    public void syncFillsEveryTableSetsEachMarkAndASecondRunWritesNothing() {
        assertEquals(ListenableWorker.Result.success(), sync());
        // Expected row counts per table, in TABLES order: 2+2+2+3+5+6+6 gives 26 records in all.
        long[] expected = {2, 2, 2, 3, 5, 6, 6};
        for (int i = 0; i < TABLES.length; i++) {
            assertEquals(TABLES[i], expected[i], rows(TABLES[i]));
            // Each step must have stored a mark, whatever its value.
            assertFalse(MARKS[i], NO_MARK.equals(PreferenceUtils.getPreference(context, MARKS[i], NO_MARK)));
        }
        assertNotNull(PreferenceUtils.getPreference(context, "lastModifiedEverything", null));

        // A local change survives a run in which the server has nothing newer.
        db().execSQL("UPDATE team SET team_name = 'Local' WHERE teamId = 1");
        assertEquals(ListenableWorker.Result.success(), sync());
        assertEquals("Local", teamName(1));
        assertEquals(5, rows("team"));
    }

    @Test
    public void recordsChangedOnTheServerAreUpdatedNotDuplicated() {
        sync();
        JsonObject team = new JsonObject();
        team.addProperty("teamId", 2);
        team.addProperty("team_name", "Liverpool FC");
        team.addProperty("system_generated", 1);
        // Team 2 and pool 1 change on the server. The counts after the run show they were updated
        // in place: still 5 teams, 2 pools and 6 pool_team rows.
        server.put("team", team);
        JsonObject pool = new JsonObject();
        pool.addProperty("poolId", 1);
        pool.addProperty("pool_name", "Best teams");
        server.put("pool", pool);

        assertEquals(ListenableWorker.Result.success(), sync());
        assertEquals("Liverpool FC", teamName(2));
        assertEquals(5, rows("team"));
        assertEquals("Best teams", PesDataRepository.getInstance(context).dao.getPoolById(1).poolName);
        assertEquals(2, rows("pool"));
        assertEquals(6, rows("pool_team"));
    }

    @Test
    public void aTeamThatCannotBeWrittenFailsTheStepAndKeepsItsMark() throws InterruptedException {
        sync();
        // The first run's deletions (of team 6) finish on their own thread before the user's team.
        for (int i = 0; i < 50 && NO_MARK.equals(PreferenceUtils.getPreference(context, "lastModifiedDelete", NO_MARK)); i++) {
            Thread.sleep(100);
        }
        // The mark before the failing run; it must come back unchanged, so a later run asks for
        // the same teams again.
        String mark = PreferenceUtils.getPreference(context, "lastModifiedTeam", NO_MARK);
        // The user's own team already holds the name that the server gives a new team.
        PesDataRepository.getInstance(context).upsertTeam(new Team("Zeta", null, null));
        JsonObject team = new JsonObject();
        team.addProperty("teamId", 9);
        team.addProperty("team_name", "Zeta");
        server.put("team", team);

        // The name clash is expected to fail the team step, and the run then asks to be retried.
        assertEquals(ListenableWorker.Result.retry(), sync());
        assertEquals(mark, PreferenceUtils.getPreference(context, "lastModifiedTeam", NO_MARK));
    }

    @Test
    public void aDeletionOnTheServerRemovesTheRow() throws InterruptedException {
        sync();
        assertNotNull(PesDataRepository.getInstance(context).dao.getTeamById(5));
        server.delete("team", 5);

        sync();
        // Deletions run on their own thread after the result.
        for (int i = 0; i < 50 && rows("team") == 5; i++) {
            Thread.sleep(100);
        }
        assertNull(PesDataRepository.getInstance(context).dao.getTeamById(5));
        assertEquals(4, rows("team"));
    }

    @Test
    public void aFailedStepSkipsTheLaterStepsAndTheResultIsNotSuccess() {
        // The server is made to fail the league request, the third step.
        server.failing.add("league");

        // pes and pool are written, but every later table stays empty because its step never ran.
        assertEquals(ListenableWorker.Result.retry(), sync());
        assertEquals(2, rows("pes"));
        assertEquals(2, rows("pool"));
        for (String table : new String[]{"league", "pes_league", "team", "pes_team", "pool_team"}) {
            assertEquals(table, 0, rows(table));
        }
        assertEquals(NO_MARK, PreferenceUtils.getPreference(context, "lastModifiedLeague", NO_MARK));
        assertEquals(NO_MARK, PreferenceUtils.getPreference(context, "lastModifiedEverything", NO_MARK));
        // Progress stopped after the editions and pools: 4 of the 26 records counted.
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 2 editions and 2 pools make 4 of the 26 records; 4 / 26 x 100 as a float prints as
        // 15.384616.
        assertEquals("4/26, 15.384616%", shadowOf(notifications).getNotification(1).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void withoutNetworkNothingIsEnqueuedAndANetworkChangeEnqueuesTheSync() throws Exception {
        // getInstance throws IllegalStateException when WorkManager is not yet initialised, and it
        // is then initialised with a default configuration.
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network can be restored afterwards.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With no active network, enqueueSync returns false and the receiver enqueues nothing.
        assertFalse(SyncWorker.enqueueSync(context));
        new NetworkChangeReceiver().onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(WorkManager.getInstance(context).getWorkInfosForUniqueWork("oneTime").get().isEmpty());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        new NetworkChangeReceiver().onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Looked up by tag here but by unique name above; the test expects the one enqueued work
        // under the tag "oneTime".
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosByTag("oneTime").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }
}
