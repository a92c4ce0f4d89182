/*
 * Mutable pair of a count and a Selection, both null until assigned.
 */
package unnamed;

public final class ChoiceHolder {
    public Integer count;
    public Selection model;

    public ChoiceHolder() {
    }
}
