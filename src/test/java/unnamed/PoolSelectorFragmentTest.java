/*
 * Tests PoolSelectorFragment on the data seeded by setUp, either alone in a bare activity (start)
 * or as the main screen's new-game tab (launch). Lists load off the main thread, so each step
 * waits in await, which idles the main looper until the expected team count or state appears. The
 * edition, pool and duplicates choices are checked on screen and in PreferenceUtils.appSettings. A
 * second screen then reads them back. Each screen's controller is collected so tearDown can end
 * it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.MainActivity;
import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.PoolActivity;
import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data.DatabaseUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PoolSelectorFragmentTest {
    private Context context;
    private PesDataRepository repository;
    private long otherPoolId;
    private final List<PoolTeam> links = new ArrayList<>();
    private final List<ActivityController<? extends AppCompatActivity>> controllers = new ArrayList<>();

    /** Records where the new-game draw scrolls a list. */
    static class ScrollRecorder extends LinearLayoutManager {
        final List<Integer> positions = new ArrayList<>();

        ScrollRecorder(Context context) {
            super(context, HORIZONTAL, false);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
            // Records the target instead of scrolling, so no animation has to run and each draw's
            // positions can be read back.
            positions.add(position);
        }
    }

    /**
     * Editions 1 and 2; teams T0..T5 in edition 1, T0 also in 2; "Friends" holds T0..T4, "Other" T5.
     * With no edition chosen a pool lists its teams of every edition: Friends six, Other one.
     */
    @Before
    public void setUp() throws ReflectiveOperationException {
        context = RuntimeEnvironment.getApplication();
        // The view model factory keeps the first application it was given; each test has its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // The field is private and static, so reflection reaches it and sets it to null before
        // this test's first view model is made.
        factory.set(null, null);
        DatabaseUtils.getInstance(context).clearAllTables();
        PesDataRepository.instance = null;
        repository = PesDataRepository.getInstance(context);
        FootballDaoImpl dao = (FootballDaoImpl) repository.dao;
        League league = new League("League", null, null);
        league.leagueId = 10;
        // League 10 is shared; each edition n gets pes_league 100 + n, so edition 2 has league
        // 102.
        dao.__insertionAdapterOfLeague.f(league);
        for (int pesId = 1; pesId <= 2; pesId++) {
            Pes pes = new Pes("PES " + pesId, null, null);
            pes.pesId = pesId;
            dao.__insertionAdapterOfPes.f(pes);
            PesLeague pesLeague = new PesLeague("League " + pesId, 10, pesId);
            pesLeague.pesLeagueId = 100 + pesId;
            dao.__insertionAdapterOfPesLeague.f(pesLeague);
        }
        PoolItem friends = new PoolItem("Friends", null);
        PoolItem other = new PoolItem("Other", null);
        repository.upsertPlayer(friends);
        // The returned key is kept to compare with the SELECTED_POOL preference.
        otherPoolId = repository.upsertPlayer(other);
        for (int i = 0; i < 6; i++) {
            Team team = new Team("T" + i, null, null);
            repository.upsertTeam(team);
            // Every team has an entry in league 101 of edition 1, and T0 gets a second entry in
            // 102 with lower ratings.
            repository.upsertPesTeams(new PesTeam[]{new PesTeam(team.teamId, "T" + i, 80, 80, 80, 80, 80, 80, 101)});
            if (i == 0) {
                repository.upsertPesTeams(new PesTeam[]{new PesTeam(team.teamId, "T0", 70, 70, 70, 70, 70, 70, 102)});
            }
            // Indexes 0 to 4 go to Friends and 5 to Other; the links are kept so a test can write
            // them again.
            links.add(new PoolTeam(i < 5 ? friends.poolId : other.poolId, team.teamId));
            repository.upsertLeagueLinks(new PoolTeam[]{links.get(i)});
        }
    }

    /** Ends the screens, so no view model of this test reacts to the next test's data. */
    @After
    public void tearDown() {
        for (ActivityController<? extends AppCompatActivity> controller : controllers) {
            // Pausing, stopping and destroying ends each screen's lifecycle, so its observers stop
            // reacting.
            controller.pause().stop().destroy();
        }
    }

    /**
     * Runs the main looper until the condition holds. It gives up only after 100 rounds in a row in
     * which the main looper had nothing to run and no executor thread was running a task, so a slow
     * machine only makes it wait longer.
     */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // Each round first checks the condition, then notes whether work is pending, sleeps 10 ms
        // of real time and advances the looper 10 ms. Any busy round resets quiet to 0, so with
        // nothing running the loop ends after 100 quiet rounds, about a second, and the assertion
        // below reports the failure.
        for (int quiet = 0; quiet < 100 && !condition.getAsBoolean(); ) {
            // Measured before the sleep, so work that starts during the sleep counts in the next
            // round.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || executorBusy();
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            quiet = busy ? 0 : quiet + 1;
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * True while another thread pool's worker runs a task: it is runnable, in runWorker and not
     * waiting in getTask.
     */
    private static boolean executorBusy() {
        // A snapshot of every thread's stack, joined into one string per thread so method names
        // can be searched.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            String frames = Arrays.toString(thread.getValue());
            // runWorker and getTask are ThreadPoolExecutor methods: a worker inside runWorker but
            // not inside getTask is running a task, not waiting for one.
            if (thread.getKey() != Thread.currentThread() && thread.getKey().getState() == Thread.State.RUNNABLE
                    && frames.contains(".runWorker(") && !frames.contains(".getTask(")) {
                return true;
            }
        }
        return false;
    }

    private PoolSelectorFragment start(int teamCount) throws InterruptedException {
        // A plain AppCompatActivity, so the fragment runs without the main screen around it.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controllers.add(controller);
        AppCompatActivity activity = controller.get();
        PoolSelectorFragment fragment = new PoolSelectorFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> fragment.teamAdapter.getItemCount() == teamCount);
        return fragment;
    }

    /** Opens the main screen, on its new-game tab, once the tab lists that many teams. */
    private PoolSelectorFragment launch(int teamCount) throws InterruptedException {
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            // The app's manifest provider does this on a device.
            WorkManager.initialize(context, new Configuration.Builder().build());
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        // On the main screen the new-game tab is the home fragment's viewableFragment.
        PoolSelectorFragment fragment = (PoolSelectorFragment) controller.get().homeFragment.viewableFragment;
        await(() -> fragment.teamAdapter.getItemCount() == teamCount);
        return fragment;
    }

    @Test
    public void editionChosenOnTheTabIsChosenAgainAfterARelaunch() throws InterruptedException {
        PoolSelectorFragment fragment = launch(6);
        // "All", then the editions: the second edition, where only T0 of Friends plays.
        fragment.sharedViewModel.binding.appBar.spinner.setSelection(2);
        await(() -> fragment.teamAdapter.getItemCount() == 1);
        // Removed from the list so tearDown does not destroy it a second time.
        controllers.remove(0).pause().stop().destroy();

        // The new screen lists one team only once the saved edition 2 is chosen again.
        PoolSelectorFragment again = launch(1);
        Spinner editions = again.sharedViewModel.binding.appBar.spinner;
        assertEquals(2, editions.getSelectedItemPosition());
        // The restored list holds T0's entry in pes_league 102, edition 2's league.
        assertEquals(102, again.teamAdapter.getItems().get(0).pesTeam.pesLeagueId);
        assertEquals(2, PreferenceUtils.appSettings(context).getLong("SELECTED_PES_POOLS", -1));
    }

    @Test
    public void editPoolOpensTheChosenPool() throws InterruptedException {
        PoolSelectorFragment fragment = launch(6);
        // Position 1 is Other, whose only team is T5.
        fragment.binding.poolSpinner.setSelection(1);
        await(() -> fragment.teamAdapter.getItemCount() == 1);
        // The intent caught here then builds the editor, which must show Other's name and its
        // single team.
        fragment.binding.secondPoolButton.performClick();

        Intent started = shadowOf(fragment.getActivity()).getNextStartedActivity();
        PoolActivity editor = Robolectric.buildActivity(PoolActivity.class, started).setup().get();
        assertEquals("Other", ((EditText) editor.findViewById(R.id.pool_name_input)).getText().toString());
        assertEquals("T5", ((TextView) editor.findViewById(R.id.pool_teams_text)).getText().toString());
    }

    @Test
    public void choosingAPoolListsItsTeamsOfTheEditionAndIsRestored() throws InterruptedException {
        PoolSelectorFragment fragment = start(6);
        fragment.binding.poolSpinner.setSelection(1);
        await(() -> fragment.teamAdapter.getItemCount() == 1);
        assertEquals("T5", fragment.teamAdapter.getItems().get(0).team.teamName);
        // The chosen pool's key is saved as SELECTED_POOL as soon as it is chosen.
        assertEquals(otherPoolId, PreferenceUtils.appSettings(context).getLong("SELECTED_POOL", -1));

        // Back to Friends in edition 2, where only T0 plays.
        fragment.binding.poolSpinner.setSelection(0);
        await(() -> fragment.teamAdapter.getItemCount() == 6);
        // A count of 1 alone could still be Other's one-team list, so the wait also checks for
        // T0's entry in league 102.
        fragment.onItemSelected(1, 2);
        await(() -> fragment.teamAdapter.getItemCount() == 1
                && fragment.teamAdapter.getItems().get(0).pesTeam.pesLeagueId == 102);

        fragment.binding.poolSpinner.setSelection(1);
        // Other has no team in edition 2.
        await(() -> fragment.teamAdapter.getItemCount() == 0);
        // Other has no team in edition 2; both choices come back.
        PoolSelectorFragment again = start(0);
        // Both the restored pool position and a finished refresh are awaited before the restored
        // edition is read.
        await(() -> again.binding.poolSpinner.getSelectedItemPosition() == 1
                && !again.selectorViewModel.refreshRequired.getValue());
        assertEquals(2, again.selectorViewModel.selectedPes.getValue().pesId);
    }

    /** A pool's teams written (as by a sync) while the tab shows that pool are listed. */
    @Test
    public void poolTeamsWrittenWhileTheTabIsOpenAreListed() throws InterruptedException {
        // Raw SQL on the repository's database empties pool_team without going through the DAO.
        repository.database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM pool_team");
        PoolSelectorFragment fragment = start(0);
        // Waits for a chosen pool and a finished refresh, so the six teams below can only come
        // from the new writes.
        await(() -> fragment.selectorViewModel.selectedPoolItem.getValue() != null
                && !fragment.selectorViewModel.refreshRequired.getValue());
        // All six links are written at once; Friends then lists its six entries.
        repository.upsertLeagueLinks(links.toArray(new PoolTeam[0]));
        await(() -> fragment.teamAdapter.getItemCount() == 6);
    }

    @Test
    public void newGameShufflesAndScrollsBothListsToTwoTeamsOfTheList() throws InterruptedException {
        PoolSelectorFragment fragment = start(6);
        // Copied, since the new game may change the list object in place.
        List<PesTeamRecord> before = new ArrayList<>(fragment.selectorViewModel.teams.getValue());
        ScrollRecorder first = new ScrollRecorder(context);
        ScrollRecorder second = new ScrollRecorder(context);
        fragment.binding.firstTeamList.setLayoutManager(first);
        fragment.binding.secondTeamList.setLayoutManager(second);

        fragment.binding.newGameCard.performClick();
        // Advances the main looper's own clock by 1100 ms so the posted draw and scroll steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        List<PesTeamRecord> after = fragment.selectorViewModel.teams.getValue();
        // Compared as sets: the order may change, but no team is added or lost.
        assertEquals(new HashSet<>(before), new HashSet<>(after));
        assertEquals(6, fragment.teamAdapter.getItemCount());
        // The first list scrolls twice, first to 0 and then to the drawn team.
        assertEquals(2, first.positions.size());
        assertEquals(0, (int) first.positions.get(0));
        int a = first.positions.get(1);
        int b = second.positions.get(1);
        assertTrue(a >= 0 && a < 6 && b >= 0 && b < 6);
        assertNotEquals(a, b);
        // Without duplicates two teams never draw the same index.
        for (int i = 0; i < 40; i++) {
            // Draws again with argument 2, and the two lists' last recorded positions must differ
            // each time.
            fragment.pickRandomPair(2);
            assertNotEquals(first.positions.get(first.positions.size() - 1), second.positions.get(second.positions.size() - 1));
        }
    }

    @Test
    public void duplicatesChoiceIsSavedAndReadBack() throws InterruptedException {
        PoolSelectorFragment fragment = start(6);
        fragment.binding.duplicatesCheckBox.setChecked(true);
        // Checking the box writes DUPLICATES_ALLOWED at once, and a second fragment then starts
        // with the box checked.
        assertTrue(PreferenceUtils.appSettings(context).getBoolean("DUPLICATES_ALLOWED", false));
        assertTrue(start(6).binding.duplicatesCheckBox.isChecked());
    }
}
