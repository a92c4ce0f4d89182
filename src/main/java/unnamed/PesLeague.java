/*
 * One edition's name for a league, tied to the league by leagueId and to the edition by pesId;
 * Gson fills the annotated fields, getNormalName gives an accent-free name, and equals decides
 * whether a row has changed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A league as it is named in one edition (table pes_league).
 */
public class PesLeague implements TimestampedEntity, IdentifiableEntity {
  public long pesLeagueKey;

  @SerializedName("pesLeagueId")
  public long pesLeagueId;

  @SerializedName("pes_league_name")
  public String name;

  @SerializedName("pes_league_name_normal")
  public String normalName;

  @SerializedName("league_id")
  public long leagueId;

  @SerializedName("pes_id")
  public long pesId;

  @SerializedName("system_generated")
  public int systemGenerated;

  @SerializedName("LAST_MODIFIED")
  public Date lastModified;

  public PesLeague(String name, long leagueId, long pesId) {
    this.name = name;
    this.leagueId = leagueId;
    this.pesId = pesId;
  }

  /** The stored normal name, or the name without accents when none is stored. */
  public String getNormalName() {
    // Example: with no stored normal name, "Süper Lig" gives "Super Lig"; a null name then gives
    // null.
    return normalName != null ? normalName : PesTeam.normalize(name);
  }

  @Override
  public void setLastModified(Date lastModified) {
    this.lastModified = lastModified;
  }

  @Override
  public long getId() {
    return pesLeagueId;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof PesLeague)) {
      return false;
    }
    PesLeague other = (PesLeague) obj;
    // normalName, systemGenerated, lastModified and the local key are left out of the comparison.
    return pesLeagueId == other.pesLeagueId && leagueId == other.leagueId && pesId == other.pesId
        && ObjectUtils.equal(name, other.name);
  }
}
