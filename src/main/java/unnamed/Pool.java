/*
 * Pairs a pool row with its list of teams; two pools are equal when both the row and the team
 * lists match, nulls included.
 */
package unnamed;

import java.util.List;

/** A pool row with its teams. */
public class Pool {
  public PoolItem poolItem;
  public List<Team> teams;

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Pool)) {
      return false;
    }
    Pool other = (Pool) obj;
    return ObjectUtils.equal(poolItem, other.poolItem) && ObjectUtils.equal(teams, other.teams);
  }
}
