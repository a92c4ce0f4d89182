/*
 * Tests the team form screen only through its views, toasts and view model. submit opens the entry
 * dialog, fills its inputs in INPUTS order and saves; the tests then read the view model's records
 * and the list view's rows. setUp empties every table and drops the repository singleton before
 * building a new activity, so each test starts with no editions. seedEditions writes raw rows
 * through the activity's own database to give the dialog editions to choose from.
 */
package co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data.DatabaseUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.PesDataRepository;
import unnamed.PesTeamRecord;
import unnamed.PoolSection;
import unnamed.Team;

@RunWith(RobolectricTestRunner.class)
public class TeamActivityTest {
    /**
     * Order of the inputs that submit fills: the i-th text goes to INPUTS[i], so the seventh value
     * is the overall rating.
     */
    private static final int[] INPUTS = {R.id.pes_team_name_input, R.id.forward_input, R.id.midfield_input,
            R.id.defence_input, R.id.physical_input, R.id.speed_input, R.id.overall_input};

    private TeamActivity activity;

    @Before
    public void setUp() {
        DatabaseUtils.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        // Cleared so the next repository access does not reuse the previous test's instance.
        PesDataRepository.instance = null;
        activity = Robolectric.buildActivity(TeamActivity.class).setup().get();
    }

    /** Editions 1 and 2, each with one league (100, 200) of league 10. */
    private void seedEditions() {
        // Writes through the activity's own open helper, so the rows land in the same database the
        // screen reads.
        SupportSQLiteDatabase db = activity.repository.database.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO league (leagueId, league_name) VALUES (10, 'Premier League')");
        for (int pes = 1; pes <= 2; pes++) {
            // Editions get ids 1 and 2, named "PES 2021" and "PES 2022", and their pes_league rows
            // get ids 100 and 200.
            db.execSQL("INSERT INTO pes (pesId, pes_name) VALUES (?, ?)", new Object[]{pes, "PES 202" + pes});
            db.execSQL("INSERT INTO pes_league (pesLeagueId, pes_league_name, league_id, pes_id) VALUES (?, 'England', 10, ?)",
                    new Object[]{pes * 100, pes});
        }
    }

    /** Opens the entry dialog (a new one, or the list row's), fills the given texts and saves it. */
    private Dialog submit(int row, String... texts) {
        // A negative row means a new entry; otherwise the list row at that position is clicked,
        // passing row as both position and id.
        if (row < 0) {
            activity.findViewById(R.id.add_entry).performClick();
        } else {
            ListView list = activity.findViewById(R.id.entries_list);
            list.performItemClick(null, row, row);
        }
        // Idling runs the click's posted work, so the dialog exists before getLatestDialog is
        // called.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fewer texts than inputs leave the remaining inputs untouched, which is how an edit
        // changes only the name and forward.
        for (int i = 0; i < texts.length; i++) {
            ((EditText) dialog.findViewById(INPUTS[i])).setText(texts[i]);
        }
        dialog.findViewById(R.id.save_entry).performClick();
        // Lets the save's posted updates reach the view model before the test reads records.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private List<PesTeamRecord> records() {
        return activity.viewModel.records.getValue();
    }

    @Test
    public void emptyFieldGetsFocusAndNoEditionGivesItsToast() {
        // Only an empty name and the forward value are given; the test expects the empty name to
        // take focus and the required-field toast to appear.
        Dialog dialog = submit(-1, "", "80");
        assertTrue(dialog.findViewById(R.id.pes_team_name_input).hasFocus());
        assertEquals(activity.getString(R.string.error_field_required), ShadowToast.getTextOfLatestToast());

        // All filled, but no edition exists to choose.
        dialog = submit(-1, "Arsenal", "80", "81", "82", "83", "84", "85");
        // With no edition to choose from, the dialog stays open and no record is added.
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.error_no_pes), ShadowToast.getTextOfLatestToast());
        assertTrue(records().isEmpty());
    }

    @Test
    public void filledFormAddsAnEntryAndEditingReplacesItInPlace() {
        seedEditions();
        Dialog dialog = submit(-1, "Arsenal", "80", "81", "82", "83", "84", "85");
        assertFalse(dialog.isShowing());
        submit(-1, "North London", "70", "71", "72", "73", "74", "75");
        assertEquals(2, records().size());
        PesTeamRecord first = records().get(0);
        assertEquals("PES 2021", first.leagueInfo.pes.name);
        assertEquals(100, first.pesTeam.pesLeagueId);
        // 85 is the seventh text, the overall rating.
        assertEquals(85f, first.pesTeam.overall, 0f);
        // The second dialog left out edition 1, already used.
        assertEquals(200, records().get(1).pesTeam.pesLeagueId);
        assertTrue(activity.viewModel.changed.getValue());

        // Edits row 0 with a new name and forward 90; the other five fields keep their values.
        submit(0, "Arsenal FC", "90");
        assertEquals(2, records().size());
        assertEquals("Arsenal FC", records().get(0).pesTeam.name);
        assertEquals(90f, records().get(0).pesTeam.forward, 0f);
        // The same object, not just an equal one: editing keeps the entry's league information.
        assertSame(first.leagueInfo, records().get(0).leagueInfo);
        assertEquals("North London", records().get(1).pesTeam.name);
        ListView list = activity.findViewById(R.id.entries_list);
        // The row text joins edition, league, team name and overall with middle dots, and shows 85
        // without a decimal part.
        assertEquals("PES 2021 · Premier League · Arsenal FC · 85", list.getItemAtPosition(0));
    }

    @Test
    public void savingWritesTeamAndEntries() {
        seedEditions();
        activity.findViewById(R.id.save_team).performClick();
        // There is no team name yet, so saving is refused with the required-field toast.
        assertEquals(activity.getString(R.string.error_field_required), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.team_name_input)).setText("Arsenal");
        submit(-1, "Arsenal", "80", "81", "82", "83", "84", "85");
        activity.findViewById(R.id.save_team).performClick();
        // With a name and one entry, saving finishes the activity.
        assertTrue(activity.isFinishing());

        Team team = activity.repository.getTeamByName("Arsenal");
        PoolSection saved = activity.repository.getTeamWithPesTeams(team.teamId);
        assertEquals(1, saved.teams.size());
        assertEquals(100, saved.teams.get(0).pesTeam.pesLeagueId);
    }
}
