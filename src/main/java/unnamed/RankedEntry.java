/*
 * Plain holder of a rank and an insertion-order counter.
 */
package unnamed;

/** An entry ordered by rank, then by the order it was added in. */
public class RankedEntry {
    public int rank;
    public long order;
}
