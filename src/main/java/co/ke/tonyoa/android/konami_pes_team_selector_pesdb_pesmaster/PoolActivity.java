/*
 * Creates or edits one pool and the teams it holds. onCreate loads the pool named by the POOL_ID
 * extra and its linked teams into the teams list, and savedCount marks where the stored teams end.
 * Team picks come back through onActivityResult and are appended after that mark. onSaveClick
 * writes the pool first, because the new links read pool.poolId after that write. It then links
 * only the teams past the mark and closes the screen.
 */
package co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import unnamed.PesDataRepository;
import unnamed.PoolItem;
import unnamed.PoolTeam;
import unnamed.RowReader;
import unnamed.Team;

/**
 * Creates a pool, or changes the one whose poolId is in POOL_ID: its name, description and teams.
 * Teams are added through SelectTeamActivity in multi-select, with the pool's teams exempted.
 */
public class PoolActivity extends AppCompatActivity {
    /**
     * Intent extra key for the id of the pool to edit; a missing extra reads as 0, which opens an
     * empty pool to add.
     */
    public static final String POOL_ID = "POOL_ID";
    /**
     * Request code that onActivityResult checks before it takes any ids from the returned intent.
     */
    public static final int SELECT_TEAMS = 0;

    public PesDataRepository repository;
    public PoolItem pool;
    /** The pool's teams, saved ones first; those from index savedCount on are new. */
    public final ArrayList<Team> teams = new ArrayList<>();
    /**
     * Stays 0 for a new pool, so every team in the list counts as new when it is saved.
     */
    public int savedCount;
    public EditText nameInput;
    public EditText descriptionInput;
    public TextView teamsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pool);
        nameInput = findViewById(R.id.pool_name_input);
        descriptionInput = findViewById(R.id.pool_description_input);
        teamsText = findViewById(R.id.pool_teams_text);
        repository = PesDataRepository.getInstance(this);
        // Ids of 0 or less skip the lookup entirely and fall into the add branch below.
        long poolId = getIntent().getLongExtra(POOL_ID, 0);
        pool = poolId > 0 ? repository.getPlayerById(poolId) : null;
        // Both a missing extra and an id with no stored pool end here, so an unknown id opens a
        // blank add form.
        if (pool == null) {
            // Starts with an empty name; onSaveClick refuses to save until a non-blank name is
            // typed.
            pool = new PoolItem("", null);
            setTitle(R.string.add_pool);
        } else {
            setTitle(R.string.edit_pool);
            nameInput.setText(pool.poolName);
            descriptionInput.setText(pool.description);
            // The join keeps only teams linked to this pool, sorted by team_name, so the stored
            // teams come before any that are picked later.
            Cursor cursor = repository.database.query(new SimpleSQLiteQuery("SELECT team.* FROM team JOIN pool_team ON pool_team.team_id = team.teamId WHERE pool_team.pool_id = ? ORDER BY team_name", new Object[]{pool.poolId}));
            try {
                RowReader reader = new RowReader(cursor);
                while (cursor.moveToNext()) {
                    teams.add(reader.team());
                }
            } finally {
                // Closed in finally so the cursor is released even if reading a row throws.
                cursor.close();
            }
            // For example, 4 stored teams give savedCount 4, and any picks land at index 4 and
            // beyond.
            savedCount = teams.size();
        }
        showTeams();
    }

    public void showTeams() {
        List<String> names = new ArrayList<>();
        for (Team team : teams) {
            names.add(team.teamName);
        }
        // An empty list shows the placeholder text; otherwise the team names are shown one per
        // line, in list order.
        teamsText.setText(teams.isEmpty() ? getString(R.string.pool_no_teams) : TextUtils.join("\n", names));
    }

    /**
     * Copies the ids in list order; the picker gets them as teams to leave out, and
     * onActivityResult uses them to skip repeats.
     */
    public long[] teamIds() {
        long[] ids = new long[teams.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = teams.get(i).teamId;
        }
        return ids;
    }

    /** Opens the team picker in multi-select; the pool's teams are not offered again. */
    public void onAddTeamsClick(View view) {
        Intent intent = new Intent(this, SelectTeamActivity.class);
        intent.putExtra("IS_MULTI_SELECT", true);
        intent.putExtra("EXEMPTED_TEAMS", teamIds());
        startActivityForResult(intent, SELECT_TEAMS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker closes without a result, so the extra is read only when an
        // intent came back.
        long[] ids = data == null ? null : data.getLongArrayExtra("SELECTED_IDS");
        if (requestCode != SELECT_TEAMS || resultCode != RESULT_OK || ids == null) {
            return;
        }
        // Ids already in the pool; each returned id is checked against it with a linear contains.
        List<Long> present = new ArrayList<>();
        for (long id : teamIds()) {
            present.add(id);
        }
        for (long id : ids) {
            // Ids already present are skipped without a lookup, and an id that getTeamById cannot
            // find (null) is dropped.
            Team team = present.contains(id) ? null : repository.dao.getTeamById(id);
            if (team != null) {
                teams.add(team);
                // Recording the id here also drops a repeat of the same id later in this result.
                present.add(id);
            }
        }
        showTeams();
    }

    /** Saves the pool, then links the teams added since it was opened. A pool needs a name. */
    public void onSaveClick(View view) {
        // Trimmed first, so a name of only spaces counts as empty and shows the error instead of
        // saving.
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            nameInput.setError(getString(R.string.error_field_required));
            return;
        }
        pool.poolName = name;
        pool.description = descriptionInput.getText().toString().trim();
        // A positive localId goes to updatePlayers; anything else goes to upsertPlayer.
        if (pool.localId > 0) {
            repository.updatePlayers(pool);
        } else {
            repository.upsertPlayer(pool);
        }
        List<PoolTeam> added = new ArrayList<>();
        // Only teams past savedCount get a link. For example, 3 stored and 2 picked gives
        // subList(3, 5), which makes two PoolTeam rows.
        for (Team team : teams.subList(savedCount, teams.size())) {
            added.add(new PoolTeam(pool.poolId, team.teamId));
        }
        // Called even when nothing was added, with an empty array.
        repository.upsertLeagueLinks(added.toArray(new PoolTeam[0]));
        finish();
    }
}
