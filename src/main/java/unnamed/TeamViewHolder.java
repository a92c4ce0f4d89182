/*
 * Caches the views of one edition-team row once, when the holder is created, so binding does not
 * repeat findViewById. It also keeps a reference to the list of records that the rows are drawn
 * from.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;

import java.util.List;

/**
 * The views of one edition-team row, with the rows of the list it belongs to.
 */
public class TeamViewHolder extends RecyclerView.ViewHolder {
    public final List<PesTeamRecord> items;
    public final ImageView teamLogo;
    public final TextView teamName;
    public final ImageView leagueLogo;
    public final TextView leagueName;
    public final TextView overallStat, forwardStat, midfieldStat, defenceStat, physicalStat, speedStat;

    public TeamViewHolder(View row, List<PesTeamRecord> items) {
        super(row);
        // The list is stored as given, not copied, so later changes to it are visible here.
        this.items = items;
        teamLogo = row.findViewById(R.id.item_logo);
        teamName = row.findViewById(R.id.item_name);
        leagueLogo = row.findViewById(R.id.item_league_logo);
        // The league name goes into the item_detail view rather than into a dedicated name view.
        leagueName = row.findViewById(R.id.item_detail);
        // There are six stat views, one per rating, which the code that binds the row fills in.
        overallStat = row.findViewById(R.id.stat_overall);
        forwardStat = row.findViewById(R.id.stat_forward);
        midfieldStat = row.findViewById(R.id.stat_midfield);
        defenceStat = row.findViewById(R.id.stat_defence);
        physicalStat = row.findViewById(R.id.stat_physical);
        speedStat = row.findViewById(R.id.stat_speed);
    }
}
