/*
 * Groups a pes_team row with its Team and LeagueInfo, and supplies the DiffUtil callback for lists
 * of such records.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/** A pes_team row with its team and its league in that edition. */
public class PesTeamRecord {
  public PesTeam pesTeam;
  public Team team;
  public LeagueInfo leagueInfo;

  /** The same edition team (pesTeamId) is the same item; contents compare with equals. */
  public static final DiffUtil.ItemCallback<PesTeamRecord> DIFF_CALLBACK = new DiffUtil.ItemCallback<PesTeamRecord>() {
    @Override
    public boolean areItemsTheSame(PesTeamRecord a, PesTeamRecord b) {
      // A record without a pesTeam never matches, so DiffUtil treats it as removed and reinserted.
      return a.pesTeam != null && b.pesTeam != null && a.pesTeam.pesTeamId == b.pesTeam.pesTeamId;
    }

    @Override
    public boolean areContentsTheSame(PesTeamRecord a, PesTeamRecord b) {
      return a.equals(b);
    }
  };

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof PesTeamRecord)) {
      return false;
    }
    PesTeamRecord other = (PesTeamRecord) obj;
    // Null-safe on each part, so two records missing the same parts compare by the rest.
    return ObjectUtils.equal(pesTeam, other.pesTeam) && ObjectUtils.equal(team, other.team)
        && ObjectUtils.equal(leagueInfo, other.leagueInfo);
  }
}
