/*
 * Pairs a pool_team row with the section holding its team.
 */
package unnamed;

/** A pool_team row with its team and that team's edition entries. */
public class PoolTeamWithTeam {
  public PoolTeam poolTeam;
  public PoolSection poolSection;
}
