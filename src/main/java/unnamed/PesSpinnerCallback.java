/*
 * Observes a loaded list of Pes entries and fills the activity's spinner with them. Entries
 * already used by saved team records are hidden when a new team is being made, and kept when an
 * existing team is edited. Each spinner row is a one-key map whose "pes" value is displayed in the
 * default text view.
 */
package unnamed;

import android.widget.SimpleAdapter;

import androidx.lifecycle.Observer;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.TeamActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PesSpinnerCallback implements Observer<Object> {
    public final TeamActivity.TeamLoader parent;
    public final PesTeamRecord currentTeam;

    @Override
    public void onChanged(Object result) {
        final List<Pes> pesTeams = (List<Pes>) result;
        final List<PesTeamRecord> currentDbTeams;

        if(pesTeams == null)
            return;

        // Reads the records' current value synchronously. If the records have not loaded yet,
        // nothing is filtered out.
        currentDbTeams = parent.activity.viewModel.records.getValue();
        final List<Object> usedPes = new ArrayList<>();

        if(currentDbTeams != null) {
            for(final PesTeamRecord t: currentDbTeams) {
                // contains uses Pes equality, so "used" means equal to the pes of one of the team's entries.
                usedPes.add(t.leagueInfo.pes);
            }
        }

        final List<Map<String, Object>> list = new ArrayList<>();

        for (final Pes p : pesTeams) {

            // already used entries are only offered when editing an existing team
            if(usedPes.contains(p) && currentTeam == null)
                continue;

            // SimpleAdapter binds the "pes" key to text1 by turning the value into text, so each
            // row shows the Pes object's string form.
            final Map<String, Object> data = new HashMap<>();
            data.put("pes", p);
            list.add(data);
        }

        final SimpleAdapter arrayAdapter = new SimpleAdapter(
                parent.activity, list, android.R.layout.simple_spinner_item,
                new String[]{"pes"}, new int[]{android.R.id.text1});
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        parent.pesSpinner.setAdapter(arrayAdapter);
    }

    public PesSpinnerCallback(TeamActivity.TeamLoader parent, PesTeamRecord currentTeam) {
        this.parent = parent;
        this.currentTeam = currentTeam;
    }
}
