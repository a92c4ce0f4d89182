/*
 * Bundles one pes_league row with its Pes and League; two are equal when all three parts are
 * equal.
 */
package unnamed;

/** A pes_league row with its edition and league. */
public class LeagueInfo {
  public PesLeague pesLeague;
  public Pes pes;
  public League league;

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof LeagueInfo)) {
      return false;
    }
    LeagueInfo other = (LeagueInfo) obj;
    return ObjectUtils.equal(pesLeague, other.pesLeague) && ObjectUtils.equal(pes, other.pes)
        && ObjectUtils.equal(league, other.league);
  }
}
