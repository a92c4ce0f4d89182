/*
 * Links one pool to one team, with Gson names for its JSON form and a modification time set
 * through TimestampedEntity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A team's membership of a pool (table pool_team).
 */
public class PoolTeam implements TimestampedEntity, IdentifiableEntity {
  /**
   * Has no SerializedName, unlike the other fields; getId and equals use poolTeamId instead of
   * this.
   */
  public long poolTeamKey;

  @SerializedName("poolTeamId")
  public long poolTeamId;

  @SerializedName("pool_id")
  public long poolId;

  @SerializedName("team_id")
  public long teamId;

  @SerializedName("system_generated")
  public int systemGenerated;

  @SerializedName("LAST_MODIFIED")
  public Date lastModified;

  public PoolTeam(long poolId, long teamId) {
    this.poolId = poolId;
    this.teamId = teamId;
  }

  @Override
  public void setLastModified(Date lastModified) {
    this.lastModified = lastModified;
  }

  @Override
  public long getId() {
    return poolTeamId;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof PoolTeam)) {
      return false;
    }
    PoolTeam other = (PoolTeam) obj;
    // Equality ignores poolTeamKey, systemGenerated and lastModified, so a row stamped with a new
    // time still equals the old one.
    return poolTeamId == other.poolTeamId && poolId == other.poolId && teamId == other.teamId;
  }
}
