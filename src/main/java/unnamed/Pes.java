/*
 * Gson maps the server's JSON into the annotated fields; the entity interfaces expose the server
 * id and name and let callers set lastModified.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A game edition (table pes).
 */
public class Pes implements TimestampedEntity, NamedEntity, IdentifiableEntity {
  public long pesKey;

  @SerializedName("pesId")
  public long pesId;

  @SerializedName("pes_name")
  public String name;

  @SerializedName("pes_logo")
  public String logo;

  @SerializedName("pes_secondary_logo")
  public String secondaryLogo;

  @SerializedName("system_generated")
  public int systemGenerated;

  @SerializedName("LAST_MODIFIED")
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
    // Returns the server id pesId, not pesKey.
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
    // secondaryLogo, lastModified and pesKey take no part in equality, so two rows differing only
    // there are equal.
    return pesId == other.pesId && ObjectUtils.equal(name, other.name)
        && ObjectUtils.equal(logo, other.logo) && systemGenerated == other.systemGenerated;
  }

  @Override
  public String toString() {
    // Showing a Pes as text gives its name, or null when it has none.
    return name;
  }
}
