/*
 * Contract that adds a numeric id to a timestamped entity.
 */
package unnamed;

/** A row known by its id (the *Id column other tables point at). */
public interface IdentifiableEntity extends TimestampedEntity {
  long getId();
}
