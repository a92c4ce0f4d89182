/*
 * Adds an id to LabeledItem; League implements it with leagueId.
 */
package unnamed;

/** A row with an id and a name. */
public interface NamedEntity extends LabeledItem {
  long getId();
}
