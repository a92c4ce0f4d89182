package unnamed;

/** A pes_team row with its team and its league in that edition. */
public class PesTeamRecord {
  public PesTeam pesTeam;
  public Team team;
  public LeagueInfo leagueInfo;

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof PesTeamRecord)) {
      return false;
    }
    PesTeamRecord other = (PesTeamRecord) obj;
    return ObjectUtils.equal(pesTeam, other.pesTeam) && ObjectUtils.equal(team, other.team)
        && ObjectUtils.equal(leagueInfo, other.leagueInfo);
  }
}
