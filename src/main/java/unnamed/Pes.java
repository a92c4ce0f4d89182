package unnamed;

import java.util.Date;

/**
 * A game edition (table pes).
 */
public class Pes implements TimestampedEntity, NamedEntity, IdentifiableEntity {
  public long pesKey;

  @FieldName("pesId")
  public long pesId;

  @FieldName("pes_name")
  public String name;

  @FieldName("pes_logo")
  public String logo;

  @FieldName("pes_secondary_logo")
  public String secondaryLogo;

  @FieldName("system_generated")
  public int systemGenerated;

  @FieldName("LAST_MODIFIED")
  public Date lastModified;

  public Pes(String name, String logo, String secondaryLogo) {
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
    return pesId;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Pes)) {
      return false;
    }
    Pes other = (Pes) obj;
    return pesId == other.pesId && ObjectUtils.equal(name, other.name)
        && ObjectUtils.equal(logo, other.logo) && systemGenerated == other.systemGenerated;
  }

  @Override
  public String toString() {
    return name;
  }
}
