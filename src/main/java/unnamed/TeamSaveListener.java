/*
 * Handles the save button of a team form dialog. It first validates the inputs and shows a toast
 * naming the first problem it finds. When everything is valid, it builds a PesTeam from the form
 * and either replaces the existing record in the view model's list or appends a new one. After
 * that it marks the state as changed and closes the dialog. existingEntry decides the path:
 * non-null means editing an existing record, null means adding a new one.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;
import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.TeamActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class TeamSaveListener implements View.OnClickListener {
    public final TeamActivity.TeamForm form;
    public final PesTeamRecord existingEntry;

    public TeamSaveListener(TeamActivity.TeamForm form, PesTeamRecord existingEntry) {
        super();
        this.form = form;
        this.existingEntry = existingEntry;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.hideKeyboard(this.form.activity);
        // A non-null result is treated as a required input left empty, and that field gets the
        // focus.
        TextView emptyField = ViewUtils.findEmptyField(Arrays.asList(new TextView[]{this.form.pesTeamNameInput, this.form.forwardInput, this.form.midfieldInput, this.form.defenceInput, this.form.physicalInput, this.form.speedInput, this.form.overallInput}));
        TeamActivity activity;
        int messageId;
        // Checks run in a fixed order: empty fields, then the PES spinner, then the league
        // spinner. Only the first failure is shown, through the single toast at the end.
        if(emptyField != null) {
            emptyField.requestFocus();
            activity = this.form.activity;
            messageId = R.string.error_field_required;  // a required field is empty
        }
        else if(this.form.pesSpinner.getSelectedItemPosition() == -1) {
            activity = this.form.activity;
            messageId = R.string.error_no_pes;  // no PES selected
        }
        else if(this.form.leagueSpinner.getSelectedItemPosition() == -1) {
            activity = this.form.activity;
            messageId = R.string.error_no_league;  // no league selected
        }
        else {
            Team team = this.form.activity.viewModel.team.getValue();
            // Falls back to id 0 while the view model has no team loaded yet.
            long teamId = team != null ? team.teamId : 0L;
            TeamActivity.TeamForm teamForm = this.form;
            long leagueInfoId = teamForm.getLeagueId(0L, teamForm.leagueSpinner);
            // createPesTeam supplies the id and key, taking existingEntry into account, and
            // fillPesTeam then builds the actual team from the seven inputs.
            PesTeam basePesTeam = this.form.createPesTeam(teamId, leagueInfoId, this.existingEntry);
            PesTeam pesTeam = this.form.fillPesTeam(basePesTeam.pesTeamId, basePesTeam.pesTeamKey, this.form.pesTeamNameInput, this.form.forwardInput, this.form.midfieldInput, this.form.defenceInput, this.form.physicalInput, this.form.speedInput, this.form.overallInput, leagueInfoId, teamId);
            int position = this.form.leagueSpinner.getSelectedItemPosition();
            List<LeagueInfo> leagueInfos = this.form.activity.viewModel.leagueInfos.getValue();
            Pes pes = null;
            PesLeague pes_league = null;
            League league = null;
            // Checks the league position against the current list. If it is out of range, pes,
            // pes_league and league all stay null.
            if((leagueInfos != null) && (position < leagueInfos.size()) && (position >= 0)) {
                // Each PES spinner item is a Map, and the Pes object is stored under the key
                // "pes".
                pes = (Pes)((Map)this.form.pesSpinner.getSelectedItem()).get("pes");
                LeagueInfo league_info = leagueInfos.get(position);
                pes_league = league_info.pesLeague;
                league = league_info.league;
            }

            PesTeamRecord pes_team_record = this.existingEntry;
            // The edit path puts a new record in the old one's index, keeping the old record's
            // leagueInfo and the newly built team.
            if(pes_team_record != null) {
                TeamEditState editState = this.form.activity.viewModel;
                List<PesTeamRecord> records = editState.records.getValue();
                if(records != null) {
                    int index = records.indexOf(pes_team_record);
                    PesTeamRecord league_team2 = new PesTeamRecord();
                    league_team2.pesTeam = pesTeam;
                    league_team2.leagueInfo = pes_team_record.leagueInfo;
                    records.remove(index);
                    records.add(index, league_team2);
                }

                // The list is pushed back and changed is set even when the list is null, so
                // observers still see an update.
                editState.records.setValue(records);
                editState.changed.setValue(Boolean.TRUE);
            }
            else {
                if(pes_team_record == null) {
                    pes_team_record = new PesTeamRecord();
                    LeagueInfo league_info = new LeagueInfo();
                    league_info.pesLeague = pes_league;
                    league_info.pes = pes;
                    league_info.league = league;
                    pes_team_record.leagueInfo = league_info;
                }

                // The add path builds a fresh LeagueInfo from the selected PES, league and PES
                // league, and attaches the new team.
                pes_team_record.pesTeam = pesTeam;
                TeamEditState editState = this.form.activity.viewModel;
                List<PesTeamRecord> records = editState.records.getValue();
                // If no list exists yet, a new one is created so the first added team has
                // somewhere to go.
                if(records == null) {
                    records = new ArrayList<>();
                }

                records.add(pes_team_record);
                editState.records.setValue(records);
                editState.changed.setValue(Boolean.TRUE);
            }

            // The dialog closes only after a successful save, and the return skips the error
            // toast.
            this.form.dialog.dismiss();
            return;
        }
        // The same toast serves all three validation failures, using the message chosen above.
        Toast.makeText(activity, messageId, Toast.LENGTH_SHORT).show();
    }
}
