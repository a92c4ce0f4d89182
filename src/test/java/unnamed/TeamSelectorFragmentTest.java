/*
 * Drives TeamSelectorFragment inside a small AppCompat activity against a seeded database. setUp
 * resets WorkManager, the view-model factory, the tables and the repository singleton, so every
 * test starts from the same four teams and two editions. It then adds the fragment and waits for
 * the saved edition to load. Lists load off the main thread, so each check goes through await,
 * which idles the main looper until the rows match. The tests use the fragment's own entry points
 * (edition choice, search text, menu dialogs, chip close icons, the snackbar undo) and read back
 * the adapter rows and chips.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;
import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data.DatabaseUtils;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TeamSelectorFragmentTest {

    /** Hosts the tab as MainActivity does: activity_main's views in the shared view model, its menu. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle bundle) {
            // The theme is set before super.onCreate and before the layout below is inflated, so
            // the views are built with it.
            setTheme(R.style.AppTheme);
            super.onCreate(bundle);
            DrawerViews binding = DrawerViews.inflate(getLayoutInflater());
            setContentView(binding.rootView);
            // The fragment finds these views through the activity-scoped SharedViewModel, so the
            // binding must be stored before the fragment is added.
            new ViewModelProvider(this).get(SharedViewModel.class).binding = binding;
            setSupportActionBar(binding.appBar.toolbar);
        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            getMenuInflater().inflate(R.menu.menu_main, menu);
            return true;
        }
    }

    private TeamSelectorFragment fragment;

    @Before
    public void setUp() {
        try {
            // getInstance throws IllegalStateException when WorkManager was never initialized. The
            // catch then sets it up with a default configuration, and later tests reuse it.
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notYet) {
            // The app's manifest provider does this on a device.
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        }
        // lifecycle's factory keeps the first test's Application (and its preferences) in a static.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // Emptying every table first keeps rows from an earlier test out of this seed.
        DatabaseUtils.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        // Clearing the singleton makes getInstance build a new repository for this test's
        // application.
        PesDataRepository.instance = null;
        seed(PesDataRepository.getInstance(RuntimeEnvironment.getApplication()));
        // setup() takes the activity through create, start and resume, so the binding is in the
        // view model before the fragment attaches.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        fragment = new TeamSelectorFragment();
        // commitNow attaches the fragment synchronously, so its views and view model exist when
        // the await below reads them.
        host.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        // The edition saved in preferences (none) is read on a thread of the view model's own.
        await(() -> fragment.viewModel.selectedPes.getValue() != null);
    }

    /**
     * Editions 1 and 2; leagues 10 (Premier League, both editions) and 20 (La Liga, edition 2);
     * Ajax has no edition team, Barcelona plays edition 2 as "Catalunya".
     */
    private static void seed(PesDataRepository repository) {
        // The DAO is cast to its implementation so rows go in through its insertion adapters with
        // the ids set here, which the tests depend on.
        FootballDaoImpl dao = (FootballDaoImpl) repository.dao;
        for (int id = 1; id <= 2; id++) {
            Pes pes = new Pes("PES 202" + id, null, null);
            pes.pesId = id;
            dao.__insertionAdapterOfPes.f(pes);
        }
        String[] leagues = {"Premier League", "La Liga"};
        for (int i = 0; i < 2; i++) {
            League league = new League(leagues[i], null, null);
            // League ids are 10 and 20, the values filter() later uses as chip view ids.
            league.leagueId = 10 * (i + 1);
            dao.__insertionAdapterOfLeague.f(league);
        }
        // Each row is {pesLeagueId, leagueId, pesId}. 100 links league 10 to edition 1, 200 links
        // league 10 to edition 2, and 300 links league 20 to edition 2.
        long[][] pesLeagues = {{100, 10, 1}, {200, 10, 2}, {300, 20, 2}};
        for (long[] row : pesLeagues) {
            PesLeague pesLeague = new PesLeague("L" + row[0], row[1], row[2]);
            pesLeague.pesLeagueId = row[0];
            dao.__insertionAdapterOfPesLeague.f(pesLeague);
        }
        // pesTeam reads each team's teamId after upsertTeam, so the edition teams link to whatever
        // id that call leaves on the object.
        Team ajax = newTeam(repository, "Ajax");
        Team arsenal = newTeam(repository, "Arsenal");
        Team barcelona = newTeam(repository, "Barcelona");
        Team chelsea = newTeam(repository, "Chelsea");
        // The overalls tell the edition-2 rows apart: 80 and 85 in league 10 (pesLeague 200) and
        // 88 in league 20. The 78 row belongs to edition 1 only.
        repository.upsertPesTeams(new PesTeam[]{pesTeam(arsenal, "Arsenal", 78, 100), pesTeam(arsenal, "Arsenal", 80, 200),
                pesTeam(chelsea, "Chelsea", 85, 200), pesTeam(barcelona, "Catalunya", 88, 300)});
    }

    private static Team newTeam(PesDataRepository repository, String name) {
        Team team = new Team(name, null, null);
        repository.upsertTeam(team);
        return team;
    }

    private static PesTeam pesTeam(Team team, String name, float overall, long pesLeagueId) {
        // All five other stats are 70, so only overall differs between rows.
        return new PesTeam(team.teamId, name, 70, 70, 70, 70, 70, overall, pesLeagueId);
    }

    /** Runs the main looper until the condition holds (the lists load off the main thread). */
    private static void await(java.util.function.BooleanSupplier condition) {
        // Waits at most 250 rounds of about 20 ms each, roughly five seconds. Running out is not a
        // failure here, which is why callers assert after waiting.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Names in the list the recycler shows: team names, or edition-team names. */
    private void assertRows(String... expected) {
        await(() -> Arrays.asList(expected).equals(rows()));
        assertEquals(Arrays.asList(expected), rows());
    }

    private List<String> rows() {
        List<String> names = new ArrayList<>();
        // The adapter on the recycler shows which list is visible: team rows for all editions, or
        // edition-team records once an edition is chosen.
        if (fragment.binding.content.teamsRecycler.getAdapter() == fragment.teamAdapter) {
            for (PoolSection section : fragment.teamAdapter.items) {
                names.add(section.pool.teamName);
            }
        } else {
            for (PesTeamRecord record : fragment.pesTeamAdapter.items) {
                names.add(record.pesTeam.name);
            }
        }
        return names;
    }

    private void chooseEdition2() {
        // Position 2 with id 2 selects edition 2, whose three records are listed by their
        // edition-team names.
        fragment.onItemSelected(2, 2);
        assertRows("Arsenal", "Catalunya", "Chelsea");
    }

    private AlertDialog openDialog(int menuId) {
        // The menu item carries only the id. Idling the looper lets the dialog show before the
        // latest dialog is fetched.
        fragment.onOptionsItemSelected(new RoboMenuItem(menuId));
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Filters by the league (when given) and an overall minimum, and presses OK. */
    private void filter(long leagueId, String overallMin) {
        Dialog dialog = openDialog(R.id.action_filter);
        // A league id of 0 skips the league part. Otherwise the chip whose view id equals the
        // league id is checked.
        if (leagueId > 0) {
            ((CheckBox) dialog.findViewById(R.id.filter_all_checkbox)).setChecked(true);
            ((ChipGroup) dialog.findViewById(R.id.group_specific_leagues)).check((int) leagueId);
        }
        ((CheckBox) dialog.findViewById(R.id.overall_filter_checkbox)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.overall_lower_bound)).setText(overallMin);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private List<String> chipTexts() {
        ViewGroup chips = fragment.binding.content.selectedChips;
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            texts.add(((Chip) chips.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void listsEveryTeamThenTheChosenEditionsTeams() {
        assertRows("Ajax", "Arsenal", "Barcelona", "Chelsea");
        // Each team row carries its edition teams, which its "N editions" line counts.
        List<Integer> editions = new ArrayList<>();
        for (PoolSection section : fragment.teamAdapter.items) {
            editions.add(section.teams.size());
        }
        // The counts follow the seed: 0 for the first team, 2 for the second (editions 1 and 2),
        // and 1 each for the third and fourth.
        assertEquals(Arrays.asList(0, 2, 1, 1), editions);
        chooseEdition2();
        // Back to "all editions": every team again, edition teams or not.
        fragment.onItemSelected(0, -1);
        assertRows("Ajax", "Arsenal", "Barcelona", "Chelsea");
    }

    @Test
    public void searchNarrowsByTeamAndEditionTeamNames() {
        SearchQueryListener search = new SearchQueryListener(fragment, null);
        // Upper-case input still finds its team, so matching ignores case.
        search.onQueryTextChange("CHEL");
        assertRows("Chelsea");
        // Spaces alone narrow nothing.
        search.onQueryTextChange("  ");
        assertRows("Ajax", "Arsenal", "Barcelona", "Chelsea");
        // The edition-team name finds its team in the team list and the record in an edition.
        search.onQueryTextChange("catal");
        // The typed text matches only an edition-team name, yet the team list shows the team that
        // owns it.
        assertRows("Barcelona");
        // Choosing an edition rebuilds the menu, which closes the search; it is typed again.
        fragment.onItemSelected(2, 2);
        assertRows("Arsenal", "Catalunya", "Chelsea");
        search.onQueryTextChange("catal");
        assertRows("Catalunya");
    }

    @Test
    public void sortDialogOrdersByOverallDescending() {
        chooseEdition2();
        AlertDialog dialog = openDialog(R.id.sub_action_sort);
        RadioGroup columns = dialog.findViewById(R.id.sort_column);
        // There are nine sort columns. The third, at index 2, is saved as "overall", as the last
        // assertion checks.
        assertEquals(9, columns.getChildCount());
        columns.check(columns.getChildAt(2).getId());
        ((RadioGroup) dialog.findViewById(R.id.sort_direction)).check(R.id.sort_desc);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Overalls in edition 2, descending: 88, 85, 80.
        assertRows("Catalunya", "Chelsea", "Arsenal");
        assertEquals("overall", ObjectUtils.loadSortSetting(fragment.getContext()).column);
    }

    @Test
    public void leagueAndOverallFilterShowChipsAndClosingOneWidens() {
        chooseEdition2();
        filter(10, "82");
        // In edition 2, league 10 holds overalls 80 and 85, and a minimum of 82 leaves only 85.
        assertRows("Chelsea");
        List<String> chips = chipTexts();
        assertEquals(2, chips.size());
        assertTrue(chips.contains("Premier League"));
        assertTrue(chips.contains("Overall \u2265 82"));
        // Chip order isn't assumed; the overall chip is located by its text.
        Chip overallChip = (Chip) fragment.binding.content.selectedChips.getChildAt(chips.indexOf("Overall \u2265 82"));
        overallChip.performCloseIconClick();
        // Closing that chip drops only the overall bound, so both league-10 rows return and the
        // league chip stays.
        assertRows("Arsenal", "Chelsea");
        assertEquals(Arrays.asList("Premier League"), chipTexts());
    }

    @Test
    public void undoRestoresTheEarlierFilter() {
        chooseEdition2();
        filter(0, "81");
        // A minimum of 81 keeps 88 and 85; the minimum of 86 below keeps only 88.
        assertRows("Catalunya", "Chelsea");
        filter(0, "86");
        assertRows("Catalunya");
        View undo = null;
        // The undo button is a snackbar action that is currently shown among the window's
        // touchable views. If several match, the last one found is used.
        for (View view : fragment.getActivity().getWindow().getDecorView().getRootView().getTouchables()) {
            if (view.getId() == com.google.android.material.R.id.snackbar_action && view.isShown()) {
                undo = view;
            }
        }
        undo.performClick();
        assertRows("Catalunya", "Chelsea");
        // Undo restores the 81 bound both in the list and in its chip.
        assertEquals(Arrays.asList("Overall \u2265 81"), chipTexts());
    }
}
