/*
 * Name contract extended by NamedEntity; League returns its name field.
 */
package unnamed;

/** Something shown by its name. */
public interface LabeledItem {
  String getName();
}
