/*
 * Robolectric tests of SelectTeamActivity over three stored teams, listed as Arsenal, Barcelona,
 * Real Madrid. They cover multi-select with chips and a Done item, single select that returns on
 * the first tap, exempted teams, and search narrowing. The list fills from a paged query on the IO
 * thread, so tests poll it with listed. Rows are tapped after forcing a layout, and the result is
 * read from the finished activity's intent.
 */
package co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data.DatabaseUtils;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.PesDataRepository;
import unnamed.PoolSection;
import unnamed.Team;

@RunWith(RobolectricTestRunner.class)
public class SelectTeamActivityTest {
    /**
     * Ids of the three teams, as returned by upsertTeam, used to check the result arrays.
     */
    private long arsenal, barcelona, realMadrid;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            // WorkManager is initialised only if getInstance reports it missing, since initialize
            // may run only once per process.
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }
        DatabaseUtils.getInstance(context).clearAllTables();
        // The singleton is reset so the repository is rebuilt over the freshly cleared tables.
        PesDataRepository.instance = null;
        PesDataRepository repository = PesDataRepository.getInstance(context);
        arsenal = repository.upsertTeam(new Team("Arsenal", null, null));
        barcelona = repository.upsertTeam(new Team("Barcelona", null, null));
        realMadrid = repository.upsertTeam(new Team("Real Madrid", null, null));
    }

    private SelectTeamActivity start(boolean multiSelect, long... exempted) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectTeamActivity.class);
        // Extras are added only when asked for, so start(false) also tests the defaults: single
        // select and nothing exempted.
        if (multiSelect) {
            intent.putExtra("IS_MULTI_SELECT", true);
        }
        if (exempted.length > 0) {
            intent.putExtra("EXEMPTED_TEAMS", exempted);
        }
        // visible attaches the window, which the measure, layout and click steps below need.
        SelectTeamActivity activity = Robolectric.buildActivity(SelectTeamActivity.class, intent).setup().visible().get();
        return activity;
    }

    /** The names listed once the paged query (on the IO thread) has delivered them. */
    private List<String> listed(SelectTeamActivity activity, int expected) throws InterruptedException {
        List<String> names = new ArrayList<>();
        // Polls every 10 ms for up to 500 rounds, about 5 s, until the count matches. The i == 0
        // term forces at least one pass, so expecting 0 still waits for a delivery instead of
        // stopping on the empty starting list.
        for (int i = 0; i < 500 && (names.size() != expected || i == 0); i++) {
            Thread.sleep(10);
            // Idling runs the results the query posted to the main thread before the adapter is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            names.clear();
            for (PoolSection section : activity.teamAdapter.getItems()) {
                names.add(section.pool.teamName);
            }
        }
        // If the count is never reached, the last list is returned, so the caller's assertion
        // shows what was actually listed.
        return names;
    }

    private void tap(SelectTeamActivity activity, int position) {
        // A measure and a layout at a fixed size make the RecyclerView create view holders;
        // without them, findViewHolderForAdapterPosition returns null.
        activity.binding.teamsRecycler.measure(0, 0);
        activity.binding.teamsRecycler.layout(0, 0, 480, 800);
        activity.binding.teamsRecycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void search(SelectTeamActivity activity, String text) {
        SearchView searchView = (SearchView) menu(activity).findItem(R.id.action_select_team_search).getActionView();
        // Passing false only changes the query text, so the search runs as typing would, without a
        // submit.
        searchView.setQuery(text, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Menu menu(SelectTeamActivity activity) {
        // A new menu is built and prepared each time, so it shows the activity's current state,
        // such as whether Done is offered.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        return menu;
    }

    private long[] result(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // A result is only read after the activity finished with RESULT_OK.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent().getLongArrayExtra("SELECTED_IDS");
    }

    @Test
    public void multiSelectOfTwoTeamsShowsTwoChipsAndDoneReturnsBoth() throws Exception {
        SelectTeamActivity activity = start(true);
        // All three teams are listed at start.
        assertEquals(3, listed(activity, 3).size());
        // Done is absent while nothing is picked.
        assertNull(menu(activity).findItem(R.id.action_done));
        tap(activity, 0);
        // Positions 0 and 2 are Arsenal and Real Madrid.
        tap(activity, 2);
        assertEquals(2, activity.binding.selectedChips.getChildCount());
        // Chips follow the order of picking, so Arsenal comes first.
        assertEquals("Arsenal", ((Chip) activity.binding.selectedChips.getChildAt(0)).getText().toString());
        assertEquals("Done", menu(activity).findItem(R.id.action_done).getTitle().toString());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_done));
        // The ids come back in the order the teams were picked.
        assertArrayEquals(new long[]{arsenal, realMadrid}, result(activity));
    }

    @Test
    public void closingAChipOrTappingAPickedTeamAfterASearchDropsIt() throws Exception {
        SelectTeamActivity activity = start(true);
        listed(activity, 3);
        tap(activity, 0);
        // Arsenal and Barcelona are picked, and closing the first chip drops Arsenal, leaving one
        // chip.
        tap(activity, 1);
        ((Chip) activity.binding.selectedChips.getChildAt(0)).performCloseIconClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.binding.selectedChips.getChildCount());
        // The search reloads the rows as new objects; the picked Barcelona is still known.
        search(activity, "barc");
        // The search "barc" finds Barcelona regardless of case.
        assertEquals("[Barcelona]", listed(activity, 1).toString());
        // Tapping the listed Barcelona row, which is already picked, unpicks it, so the selection
        // cannot depend on the row object itself.
        tap(activity, 0);
        assertEquals(0, activity.binding.selectedChips.getChildCount());
        // The view model's selection is emptied along with the chips.
        assertTrue(activity.viewModel.getSelectedTeams().isEmpty());
    }

    @Test
    public void singleSelectReturnsAtTheFirstTap() throws Exception {
        SelectTeamActivity activity = start(false);
        listed(activity, 3);
        // Position 1 is Barcelona; the one tap finishes the activity with its id.
        tap(activity, 1);
        assertArrayEquals(new long[]{barcelona}, result(activity));
    }

    @Test
    public void exemptedTeamsAreNotListed() throws Exception {
        SelectTeamActivity activity = start(true, arsenal, realMadrid);
        // Arsenal and Real Madrid are passed as exempted, so only Barcelona is listed.
        assertEquals("[Barcelona]", listed(activity, 1).toString());
    }

    @Test
    public void searchWordsNarrowTheList() throws Exception {
        SelectTeamActivity activity = start(true);
        listed(activity, 3);
        search(activity, "r");
        // Every name contains an r, counting the capital R in Real, so matching ignores case and
        // all three stay.
        assertEquals("[Arsenal, Barcelona, Real Madrid]", listed(activity, 3).toString());
        search(activity, "real  ma");
        // The double space still splits into the words "real" and "ma", and only Real Madrid
        // contains both.
        assertEquals("[Real Madrid]", listed(activity, 1).toString());
        search(activity, "madrid bar");
        // No team contains both "madrid" and "bar", so every word must match and the list is
        // empty.
        assertEquals("[]", listed(activity, 0).toString());
    }
}
