/*
 * Binds a team record to views: it loads the team and league logos with Glide and fills the team
 * name, league name and six stat views. Every bind writes into the single holder passed at
 * construction, not into a holder per position.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.util.List;

public class TeamItemAdapter extends ItemAdapter {
    public final Context context;
    public TeamViewHolder viewHolder;

    public TeamItemAdapter(TeamViewHolder viewHolder,
                           Context context,
                           ListProvider<PesTeamRecord> listProvider,
                           PesTeamItemType<PesTeamRecord> itemType) {

        // The base adapter receives the holder's items along with the list provider and the item
        // type.
        super(viewHolder.items, listProvider, itemType);
        this.context = context;
        this.viewHolder = viewHolder;
    }

    @Override
    public void bindViewHolderWithPayloads(int position, Object boundData, final List payloads) {
        // Payload binds do nothing, so partial updates leave the views unchanged.
        PesTeamRecord data = (PesTeamRecord) boundData;
    }

    @Override
    public void bindViewHolder(int position, Object boundData) {
        PesTeamRecord data = (PesTeamRecord) boundData;
        final PesTeam pesTeam = data.pesTeam;
        final Team team = data.team;
        final LeagueInfo   leagueInfo = data.leagueInfo;
        // A null logo becomes an empty string before it is handed to Glide.
        String teamLogo = ObjectUtils.nullToEmpty( team.teamLogo );

        Glide.with(this.context).load(teamLogo)
                .placeholder(2131165331)
                .error(2131165328)
                .into(viewHolder.teamLogo);

        // The displayed name comes from the PesTeam, while the logo above came from the linked
        // Team record.
        viewHolder.teamName.setText( pesTeam.name );

        teamLogo = ObjectUtils.nullToEmpty( leagueInfo.league.logo );

        Glide.with(this.context).load(teamLogo)
                .placeholder(2131165322)
                .error(2131165328)
                .into(viewHolder.leagueLogo);

        viewHolder.leagueName.setText( leagueInfo.league.name );

        // Each of the six stat values goes through the same static helper, together with the
        // context.
        PesTeamItemType.bindStat(context, viewHolder.overallStat, pesTeam.overall);
        PesTeamItemType.bindStat(context, viewHolder.forwardStat, pesTeam.forward);
        PesTeamItemType.bindStat(context, viewHolder.midfieldStat, pesTeam.midfield);
        PesTeamItemType.bindStat(context, viewHolder.defenceStat, pesTeam.defence);
        PesTeamItemType.bindStat(context, viewHolder.physicalStat, pesTeam.physical);
        PesTeamItemType.bindStat(context, viewHolder.speedStat, pesTeam.speed);
    }
}
