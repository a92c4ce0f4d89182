/*
 * League row and Gson model: the SerializedName annotations map the JSON keys, getId exposes
 * leagueId, and equality uses only id, name and logo.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A league (table league).
 */
public class League implements TimestampedEntity, NamedEntity, IdentifiableEntity {
  /**
   * leagueKey plays no part in getId or equals.
   */
  public long leagueKey;

  @SerializedName("leagueId")
  public long leagueId;

  @SerializedName("league_name")
  public String name;

  @SerializedName("league_logo")
  public String logo;

  @SerializedName("league_secondary_logo")
  public String secondaryLogo;

  @SerializedName("LAST_MODIFIED")
  public Date lastModified;

  public League(String name, String logo, String secondaryLogo) {
    this.name = name;
    this.logo = logo;
    this.secondaryLogo = secondaryLogo;
  }

  @Override
  public void setLastModified(Date lastModified) {
    this.lastModified = lastModified;
  }

  @Override
  public long getId() {
    return leagueId;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof League)) {
      return false;
    }
    League other = (League) obj;
    // secondaryLogo, leagueKey and lastModified are left out, so a re-fetched row with a newer
    // timestamp stays equal.
    return leagueId == other.leagueId && ObjectUtils.equal(name, other.name)
        && ObjectUtils.equal(logo, other.logo);
  }

  @Override
  public String toString() {
    // Returns name, which may be null.
    return name;
  }
}
