/*
 * Holds one column's rating range, with min and max left mutable so callers can change the bounds
 * in place.
 */
package unnamed;

/**
 * A rating range filter on one column; a bound of -1 leaves that side open.
 */
public class RangeFilter {
    public final String name;
    public float min;
    public float max;

    public RangeFilter(String name, float min, float max) {
        this.name = name;
        this.min = min;
        this.max = max;
    }
}
