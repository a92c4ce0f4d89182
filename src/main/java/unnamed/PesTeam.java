/*
 * One team's ratings in one edition, linked to the team by teamId and to the edition league by
 * pesLeagueId; Gson fills the annotated fields from the server's JSON. The static normalize,
 * shared with PesLeague, strips accents for getNormalName when the server gives no normal name,
 * and equals compares every rating so a changed value makes the row differ.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.text.Normalizer;
import java.util.Date;

/**
 * One team's ratings in one edition's league (table pes_team).
 */
public class PesTeam implements TimestampedEntity, IdentifiableEntity {
  public long pesTeamKey;

  @SerializedName("pesTeamId")
  public long pesTeamId;

  @SerializedName("team_id")
  public long teamId;

  @SerializedName("pes_team_name")
  public String name;

  @SerializedName("pes_team_name_normal")
  public String normalName;

  @SerializedName("forward")
  public float forward;

  @SerializedName("midfield")
  public float midfield;

  @SerializedName("defence")
  public float defence;

  @SerializedName("physical")
  public float physical;

  @SerializedName("speed")
  public float speed;

  @SerializedName("overall")
  public float overall;

  @SerializedName("pes_league_id")
  public long pesLeagueId;

  @SerializedName("system_generated")
  public int systemGenerated;

  @SerializedName("LAST_MODIFIED")
  public Date lastModified;

  /**
   * pesTeamId stays 0 until setPesTeamId or Gson sets it.
   */
  public PesTeam(long teamId, String name, float forward, float midfield, float defence,
                 float physical, float speed, float overall, long pesLeagueId) {
    this.teamId = teamId;
    this.name = name;
    this.forward = forward;
    this.midfield = midfield;
    this.defence = defence;
    this.physical = physical;
    this.speed = speed;
    this.overall = overall;
    this.pesLeagueId = pesLeagueId;
  }

  /** Drops accents, so "Atlético" is found by "atletico". */
  static String normalize(String name) {
    // NFD splits each accented letter into its base letter and combining marks, and \p{M} removes
    // the marks; case is kept, so "Müller" becomes "Muller", not "muller".
    return name == null ? null
        : Normalizer.normalize(name, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
  }

  /** The stored normal name, or the name without accents when none is stored. */
  public String getNormalName() {
    return normalName != null ? normalName : normalize(name);
  }

  public void setPesTeamId(long pesTeamId) {
    this.pesTeamId = pesTeamId;
  }

  @Override
  public void setLastModified(Date lastModified) {
    this.lastModified = lastModified;
  }

  @Override
  public long getId() {
    return pesTeamId;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof PesTeam)) {
      return false;
    }
    PesTeam other = (PesTeam) obj;
    // Ratings compare exactly with ==, so 80.0 and 80.01 differ; normalName, systemGenerated,
    // lastModified and pesTeamKey are ignored.
    return pesTeamId == other.pesTeamId && teamId == other.teamId
        && pesLeagueId == other.pesLeagueId && ObjectUtils.equal(name, other.name)
        && forward == other.forward && midfield == other.midfield && defence == other.defence
        && physical == other.physical && speed == other.speed && overall == other.overall;
  }
}
