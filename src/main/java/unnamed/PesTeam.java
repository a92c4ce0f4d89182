package unnamed;

import java.text.Normalizer;
import java.util.Date;

/**
 * One team's ratings in one edition's league (table pes_team).
 */
public class PesTeam implements TimestampedEntity, IdentifiableEntity {
  public long pesTeamKey;

  @FieldName("pesTeamId")
  public long pesTeamId;

  @FieldName("team_id")
  public long teamId;

  @FieldName("pes_team_name")
  public String name;

  @FieldName("pes_team_name_normal")
  public String normalName;

  @FieldName("forward")
  public float forward;

  @FieldName("midfield")
  public float midfield;

  @FieldName("defence")
  public float defence;

  @FieldName("physical")
  public float physical;

  @FieldName("speed")
  public float speed;

  @FieldName("overall")
  public float overall;

  @FieldName("pes_league_id")
  public long pesLeagueId;

  @FieldName("system_generated")
  public int systemGenerated;

  @FieldName("LAST_MODIFIED")
  public Date lastModified;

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
    return pesTeamId == other.pesTeamId && teamId == other.teamId
        && pesLeagueId == other.pesLeagueId && ObjectUtils.equal(name, other.name)
        && forward == other.forward && midfield == other.midfield && defence == other.defence
        && physical == other.physical && speed == other.speed && overall == other.overall;
  }
}
