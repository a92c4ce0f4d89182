/*
 * Lets a caller stamp a row with the time it was last modified, through one setter.
 */
package unnamed;

import java.util.Date;

/** A row that carries a LAST_MODIFIED time. */
public interface TimestampedEntity {
  void setLastModified(Date lastModified);
}
