/*
 * Builds a new team together with its per-edition entries before anything is stored. The entry
 * list lives in a TeamEditState view model and is shown as text labels that the observer rebuilds.
 * Tapping a label or the add button opens a TeamForm dialog. The dialog's TeamLoader fills the
 * edition spinner, and picking an edition makes showLeagues fill the league spinner through
 * loadLeagueInfos. saveTeam writes the team first, then stamps every entry with its teamId and
 * writes the entries in one call.
 */
package co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.LeagueInfo;
import unnamed.Pes;
import unnamed.PesDataRepository;
import unnamed.PesSpinnerCallback;
import unnamed.PesTeam;
import unnamed.PesTeamRecord;
import unnamed.TeamEditState;
import unnamed.Team;
import unnamed.TeamSaveListener;
import unnamed.ViewUtils;

/**
 * Adds a team with its entries per edition (edition, league, name and six ratings). Entries are
 * kept in the view model until Save writes the team and them through the repository.
 */
public class TeamActivity extends AppCompatActivity {
    /**
     * Comes from ViewModelProvider, so the entry list outlives a configuration change of this
     * activity.
     */
    public TeamEditState viewModel;
    public PesDataRepository repository;
    public EditText nameInput;
    /**
     * Backing list of the ListView adapter; only the records observer refills it, so it always
     * follows the records order.
     */
    public final List<String> entryLabels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team);
        repository = PesDataRepository.getInstance(this);
        viewModel = new ViewModelProvider(this).get(TeamEditState.class);
        nameInput = findViewById(R.id.team_name_input);
        ListView entries = findViewById(R.id.entries_list);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, entryLabels);
        entries.setAdapter(adapter);
        // The clicked position indexes the records list directly, which works because the labels
        // are built in the same order.
        entries.setOnItemClickListener((parent, view, position, id) -> new TeamForm(this, viewModel.records.getValue().get(position)));
        // A null entry makes the dialog open blank, as a new entry.
        findViewById(R.id.add_entry).setOnClickListener(view -> new TeamForm(this, null));
        findViewById(R.id.save_team).setOnClickListener(view -> saveTeam());

        // Set only when empty, so a recreated activity keeps the entries the view model already
        // holds.
        if (viewModel.records.getValue() == null) {
            viewModel.records.setValue(new ArrayList<>());
        }
        viewModel.records.observe(this, records -> {
            entryLabels.clear();
            for (PesTeamRecord record : records) {
                // A label joins edition, league, edition name and the overall rating rounded to a
                // whole number; 82.6 shows as 83.
                entryLabels.add(record.leagueInfo.pes + " · " + record.leagueInfo.league + " · "
                        + record.pesTeam.name + " · " + Math.round(record.pesTeam.overall));
            }
            // The adapter holds entryLabels itself, so clearing and refilling that list needs only
            // this notify to redraw.
            adapter.notifyDataSetChanged();
        });
    }

    /** Writes the new team and then its entries. */
    public void saveTeam() {
        // The keyboard is hidden before any toast, so the message is not covered.
        ViewUtils.hideKeyboard(this);
        // A non-null result means the name field is empty; focus goes back to it and nothing is
        // written.
        if (ViewUtils.findEmptyField(Collections.singletonList(nameInput)) != null) {
            nameInput.requestFocus();
            Toast.makeText(this, R.string.error_field_required, Toast.LENGTH_SHORT).show();
            return;
        }
        String name = nameInput.getText().toString().trim();
        Team team = new Team(name, null, null);
        // A result of 0 or less is taken to mean the team already exists; the entries are then not
        // written and the screen stays open.
        if (repository.upsertTeam(team) <= 0) {
            Toast.makeText(this, R.string.team_exists, Toast.LENGTH_SHORT).show();
            return;
        }
        List<PesTeam> added = new ArrayList<>();
        for (PesTeamRecord record : viewModel.records.getValue()) {
            // Each record's PesTeam is changed in place to point at the team, using team.teamId as
            // read after the write above.
            record.pesTeam.teamId = team.teamId;
            added.add(record.pesTeam);
        }
        // All entries go in one call; with no entries, an empty array is passed.
        repository.upsertPesTeams(added.toArray(new PesTeam[0]));
        // Cleared just before finish, once the team and its entries have been written.
        viewModel.changed.setValue(Boolean.FALSE);
        finish();
    }

    /** The leagues of an edition, by name, each with its league. */
    public List<LeagueInfo> loadLeagueInfos(Pes pes) {
        List<LeagueInfo> infos = new ArrayList<>();
        // try-with-resources closes the cursor. Only ids are read, sorted by edition league name,
        // and each row then costs two dao lookups.
        try (Cursor cursor = repository.database.query("SELECT pesLeagueId FROM pes_league WHERE pes_id = ? ORDER BY pes_league_name", new Object[]{pes.pesId})) {
            while (cursor.moveToNext()) {
                LeagueInfo info = new LeagueInfo();
                info.pesLeague = repository.dao.getPesLeagueById(cursor.getLong(0));
                // The general league is looked up through the edition league's leagueId, so both
                // must be readable for each row.
                info.league = repository.dao.getLeagueById(info.pesLeague.leagueId);
                info.pes = pes;
                infos.add(info);
            }
        }
        return infos;
    }

    /**
     * The dialog of one edition entry: edition and league spinners, the name and six ratings.
     * Its save button is a TeamSaveListener.
     */
    public static class TeamForm {
        /**
         * The owning activity; the form reaches its view model, repository and name field through
         * it.
         */
        public final TeamActivity activity;
        public final EditText pesTeamNameInput, forwardInput, midfieldInput, defenceInput, physicalInput, speedInput, overallInput;
        public final Spinner pesSpinner;
        public final Spinner leagueSpinner;
        public final AlertDialog dialog;

        /**
         * A null entry opens a blank form for a new entry; a non-null one opens that record's
         * values for editing.
         */
        public TeamForm(TeamActivity activity, PesTeamRecord entry) {
            this.activity = activity;
            // Inflated with no parent because the view goes into the dialog built below.
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_pes_team, null);
            pesTeamNameInput = view.findViewById(R.id.pes_team_name_input);
            forwardInput = view.findViewById(R.id.forward_input);
            midfieldInput = view.findViewById(R.id.midfield_input);
            defenceInput = view.findViewById(R.id.defence_input);
            physicalInput = view.findViewById(R.id.physical_input);
            speedInput = view.findViewById(R.id.speed_input);
            overallInput = view.findViewById(R.id.overall_input);
            pesSpinner = view.findViewById(R.id.pes_spinner);
            leagueSpinner = view.findViewById(R.id.league_spinner);
            if (entry != null) {
                PesTeam pesTeam = entry.pesTeam;
                pesTeamNameInput.setText(pesTeam.name);
                // Inputs and values are paired by index, so the two arrays must keep the same
                // order of the six ratings.
                EditText[] ratings = {forwardInput, midfieldInput, defenceInput, physicalInput, speedInput, overallInput};
                float[] values = {pesTeam.forward, pesTeam.midfield, pesTeam.defence, pesTeam.physical, pesTeam.speed, pesTeam.overall};
                for (int i = 0; i < ratings.length; i++) {
                    // Floats are shown in Java form, so a stored 75 appears as "75.0".
                    ratings[i].setText(String.valueOf(values[i]));
                }
            } else {
                // A new entry starts with the team name typed so far in the activity.
                pesTeamNameInput.setText(activity.nameInput.getText());
            }
            // The listener goes on before the loader picks an edition, so changing the edition
            // always refreshes the league list.
            pesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                    // Each spinner item is a Map, and the edition sits under the key "pes".
                    showLeagues((Pes) ((Map) pesSpinner.getSelectedItem()).get("pes"), entry);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // With no edition chosen, the league spinner is emptied.
                    showLeagues(null, entry);
                }
            });
            new TeamLoader(activity, pesSpinner).load(entry);
            dialog = new AlertDialog.Builder(activity).setView(view).create();
            // The save button gets this form and the entry, which is null for a new entry.
            view.findViewById(R.id.save_entry).setOnClickListener(new TeamSaveListener(this, entry));
            dialog.show();
        }

        /** Fills the league spinner with the edition's leagues, choosing the entry's league. */
        public void showLeagues(Pes pes, PesTeamRecord entry) {
            // No edition means an empty list and no database query.
            List<LeagueInfo> infos = pes != null ? activity.loadLeagueInfos(pes) : new ArrayList<>();
            // Stored so that getLeagueId can turn a spinner position back into a league; the list
            // and the names built below share one order.
            activity.viewModel.leagueInfos.setValue(infos);
            List<String> names = new ArrayList<>();
            // Stays 0 for a new entry, or when the entry's league is not among this edition's
            // leagues.
            int selected = 0;
            for (LeagueInfo info : infos) {
                // Example: leagues with pesLeagueIds 4, 7 and 9 and an entry in 7 give selected =
                // 1, the index at which 7's name is added.
                if (entry != null && info.pesLeague.pesLeagueId == entry.pesTeam.pesLeagueId) {
                    selected = names.size();
                }
                names.add(info.pesLeague.name);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, names);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            leagueSpinner.setAdapter(adapter);
            // A selection is set only when there is at least one league.
            if (!names.isEmpty()) {
                leagueSpinner.setSelection(selected);
            }
        }

        /** The edition league id of the league chosen in the spinner, or the fallback. */
        public long getLeagueId(long fallback, Spinner spinner) {
            // Reads the list saved by the last showLeagues, which can belong to a different
            // spinner than the one passed in.
            List<LeagueInfo> infos = activity.viewModel.leagueInfos.getValue();
            int position = spinner.getSelectedItemPosition();
            // The fallback covers a null list, no selection (position -1) and a position past the
            // end; with 3 leagues, position 3 returns the fallback.
            return infos != null && position >= 0 && position < infos.size() ? infos.get(position).pesLeague.pesLeagueId : fallback;
        }

        /** The entry's own edition team when editing, else a new one of the team in that league. */
        public PesTeam createPesTeam(long teamId, long leagueInfoId, PesTeamRecord existingEntry) {
            // When editing, the entry's own PesTeam object is returned, so later changes to it
            // also change the stored record.
            if (existingEntry != null && existingEntry.pesTeam != null) {
                return existingEntry.pesTeam;
            }
            // A new entry starts with no name and all six ratings at 0.
            return new PesTeam(teamId, null, 0f, 0f, 0f, 0f, 0f, 0f, leagueInfoId);
        }

        /** An edition team with that id and key, read from the name and the six rating inputs. */
        public PesTeam fillPesTeam(long id, long key, TextView name, TextView forward, TextView midfield, TextView defence,
                                TextView physical, TextView speed, TextView overall, long leagueInfoId, long teamId) {
            // The constructor takes teamId first, while this method takes it last; the arguments
            // are passed on in the constructor's order.
            PesTeam pesTeam = new PesTeam(teamId, name.getText().toString().trim(), rating(forward), rating(midfield),
                    rating(defence), rating(physical), rating(speed), rating(overall), leagueInfoId);
            // id and key are set after construction because the constructor does not take them.
            pesTeam.pesTeamId = id;
            pesTeam.pesTeamKey = key;
            return pesTeam;
        }

        private static float rating(TextView input) {
            // Trimmed, then parsed. "75" gives 75.0, while an empty or non-numeric field throws
            // NumberFormatException.
            return Float.parseFloat(input.getText().toString().trim());
        }
    }

    /** Loads the editions into the entry dialog's edition spinner through a PesSpinnerCallback. */
    public static class TeamLoader {
        public final TeamActivity activity;
        public final Spinner pesSpinner;

        public TeamLoader(TeamActivity activity, Spinner pesSpinner) {
            this.activity = activity;
            this.pesSpinner = pesSpinner;
        }

        /** Offers the editions (all when editing an entry) and chooses the entry's edition. */
        public void load(PesTeamRecord entry) {
            // The callback is fed all editions at once, straight from the repository, rather than
            // through an observer.
            new PesSpinnerCallback(this, entry).onChanged(activity.repository.getAllPes());
            // The entry check is part of the loop condition, so a new entry leaves the spinner's
            // default selection.
            for (int i = 0; entry != null && i < pesSpinner.getCount(); i++) {
                // Items are matched with equals on the "pes" value; there is no break, so the last
                // match wins.
                if (((Map) pesSpinner.getItemAtPosition(i)).get("pes").equals(entry.leagueInfo.pes)) {
                    pesSpinner.setSelection(i);
                }
            }
        }
    }
}
