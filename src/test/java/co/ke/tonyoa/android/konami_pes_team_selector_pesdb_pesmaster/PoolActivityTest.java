/*
 * Robolectric tests of PoolActivity against a cleared database. Saving a named pool stores its
 * teams in pool_team. A blank name is refused. Editing an existing pool adds picked teams to the
 * ones it already has. Team picking goes through SelectTeamActivity: the test checks the intent
 * the activity sends to the picker, then hands back a result holding the chosen ids. Pools are
 * read back through PoolLoader and a direct pool_team query.
 */
package co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data.DatabaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.FootballDaoImpl;
import unnamed.PesDataRepository;
import unnamed.PoolItem;
import unnamed.PoolLoader;
import unnamed.PoolTeam;
import unnamed.Team;

@RunWith(RobolectricTestRunner.class)
public class PoolActivityTest {
    private PesDataRepository repository;
    private Team arsenal, chelsea, everton;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Tables are cleared and the repository singleton is reset, so each test gets a repository
        // over an empty database.
        DatabaseUtils.getInstance(context).clearAllTables();
        PesDataRepository.instance = null;
        repository = PesDataRepository.getInstance(context);
        arsenal = team("Arsenal");
        chelsea = team("Chelsea");
        everton = team("Everton");
    }

    private Team team(String name) {
        Team team = new Team(name, null, null);
        // Later assertions read team.teamId, so they rely on the upsert leaving the saved id on
        // this object.
        repository.upsertTeam(team);
        return team;
    }

    /** Picks teams in the team picker the activity starts, which must exempt the pool's teams. */
    private void pickTeams(PoolActivity activity, long[] exempted, long... ids) {
        activity.findViewById(R.id.pool_add_teams_button).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(SelectTeamActivity.class.getName(), picker.getComponent().getClassName());
        // The picker must open in multi-select mode.
        assertTrue(picker.getBooleanExtra("IS_MULTI_SELECT", false));
        // assertArrayEquals fails on a null actual array, so even a new pool must send an empty
        // EXEMPTED_TEAMS array rather than omit it.
        assertArrayEquals(exempted, picker.getLongArrayExtra("EXEMPTED_TEAMS"));
        // receiveResult delivers the picked ids back to the activity under SELECTED_IDS with
        // RESULT_OK.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("SELECTED_IDS", ids));
    }

    private List<Long> poolTeamIds(long poolId) {
        List<Long> ids = new ArrayList<>();
        // The rows are sorted by team_id, so the result can be compared with an ordered list.
        try (Cursor c = repository.database.query(new SimpleSQLiteQuery("SELECT team_id FROM pool_team WHERE pool_id = ? ORDER BY team_id", new Object[]{poolId}))) {
            while (c.moveToNext()) {
                ids.add(c.getLong(0));
            }
        }
        return ids;
    }

    @Test
    public void newPoolWithTwoTeamsIsSavedForTheListAndTheNewGameTab() throws Exception {
        PoolActivity activity = Robolectric.buildActivity(PoolActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.pool_name_input)).setText("Derby");
        pickTeams(activity, new long[0], arsenal.teamId, chelsea.teamId);
        activity.findViewById(R.id.pool_save_button).performClick();
        // A successful save finishes the activity.
        assertTrue(activity.isFinishing());

        // The new-game tab reads pools through PoolLoader and their teams through pool_team.
        List<PoolItem> pools = (List<PoolItem>) new PoolLoader((FootballDaoImpl) repository.dao,
                RoomSQLiteQuery.acquire("SELECT * FROM pool ORDER BY pool_name", 0)).call();
        assertEquals(1, pools.size());
        assertEquals("Derby", pools.get(0).poolName);
        // Both picked teams are linked to the saved pool, sorted by id.
        assertEquals(List.of(arsenal.teamId, chelsea.teamId), poolTeamIds(pools.get(0).poolId));
    }

    @Test
    public void emptyNameIsRefusedWithAMessage() throws Exception {
        PoolActivity activity = Robolectric.buildActivity(PoolActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.pool_name_input);
        // Text of only spaces must count as empty, like no text at all.
        name.setText("   ");
        activity.findViewById(R.id.pool_save_button).performClick();
        // The field shows the required-field error, and the activity stays open.
        assertEquals(activity.getString(R.string.error_field_required), String.valueOf(name.getError()));
        assertFalse(activity.isFinishing());
        // Nothing was written to the pool table.
        assertEquals(0, ((List<?>) new PoolLoader((FootballDaoImpl) repository.dao, RoomSQLiteQuery.acquire("SELECT * FROM pool", 0)).call()).size());
    }

    @Test
    public void addingATeamToAPoolKeepsItsOtherTeams() {
        PoolItem pool = new PoolItem("Derby", "London");
        // The pool is stored through upsertPlayer, and pool.poolId is read afterwards, so that
        // call must leave the id on the object.
        repository.upsertPlayer(pool);
        repository.upsertLeagueLinks(new PoolTeam[]{new PoolTeam(pool.poolId, arsenal.teamId), new PoolTeam(pool.poolId, chelsea.teamId)});

        // With POOL_ID in the intent, the activity opens in edit mode for the stored pool.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoolActivity.class).putExtra(PoolActivity.POOL_ID, pool.poolId);
        PoolActivity activity = Robolectric.buildActivity(PoolActivity.class, intent).setup().get();
        // The stored name fills the name field.
        assertEquals("Derby", ((EditText) activity.findViewById(R.id.pool_name_input)).getText().toString());
        // The pool's two current teams must be exempted from the picker, and only Everton is
        // picked.
        pickTeams(activity, new long[]{arsenal.teamId, chelsea.teamId}, everton.teamId);
        activity.findViewById(R.id.pool_save_button).performClick();

        // The save keeps Arsenal and Chelsea and adds Everton, so it adds to the links rather than
        // replacing them.
        assertEquals(List.of(arsenal.teamId, chelsea.teamId, everton.teamId), poolTeamIds(pool.poolId));
        // The description, which the screen never set, is still the stored one.
        assertEquals("London", repository.getPlayerById(pool.poolId).description);
    }
}
