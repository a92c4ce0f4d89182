/*
 * Team data object compared by id, name, both logos and whether it is system generated.
 * lastModified, hidden and rowId play no part in equals. The name serves as both its display name
 * and its string form.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Team entity. SerializedName annotations give the column each field maps to.
 */
public class Team implements TimestampedEntity, NamedEntity, IdentifiableEntity {
  @SerializedName("teamId")
  public long teamId;

  @SerializedName("LAST_MODIFIED")
  public Date lastModified;

  @SerializedName("team_name")
  public String teamName;

  @SerializedName("team_logo")
  public String teamLogo;

  @SerializedName("team_secondary_logo")
  public String teamSecondaryLogo;

  /**
   * Stored as an int, and any value above zero counts as system generated.
   */
  @SerializedName("system_generated")
  public int systemGenerated;

  /**
   * hidden and rowId carry no SerializedName.
   */
  public boolean hidden;

  public long rowId;

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj instanceof Team) {
      final Team src = (Team) obj;
      // Compares the system-generated flag as a boolean, so the values 1 and 2 are equal here
      // while 0 and 1 are not.
      return this.teamId == src.teamId &&
          ObjectUtils.equal(this.teamName, src.teamName) &&
          ObjectUtils.equal(this.teamLogo, src.teamLogo) &&
          ObjectUtils.equal(this.teamSecondaryLogo, src.teamSecondaryLogo) &&
          this.isSystemGenerated() == src.isSystemGenerated();
    }

    return false;
  }

  /**
   * Leaves teamId and systemGenerated at 0 and lastModified null until they are set.
   */
  public Team(String teamName, String teamLogo, String teamSecondaryLogo) {
    this.teamName = teamName;
    this.teamLogo = teamLogo;
    this.teamSecondaryLogo = teamSecondaryLogo;
  }

  @Override
  public void setLastModified(Date lastModified) {
    this.lastModified = lastModified;
  }

  @Override
  public String getName() {
    return teamName;
  }

  public boolean isHidden() {
    return hidden;
  }

  public boolean isSystemGenerated() {
    return this.systemGenerated > 0;
  }

  public void setTeamId(long teamId) {
    this.teamId = teamId;
  }

  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }

  @Override
  public long getId() {
    return this.teamId;
  }

  @Override
  public String toString() {
    // Returns the name as it is, which may be null.
    return this.teamName;
  }
}
