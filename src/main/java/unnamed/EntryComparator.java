/*
 * Orders RankedEntry objects by ascending rank, then ascending order on ties; ranks 2 and 5 give
 * -3, so rank 2 sorts first.
 */
package unnamed;

import java.util.Comparator;

public final class EntryComparator implements Comparator {
  @Override
  public final int compare(Object _a, Object _b) {
    RankedEntry a = (RankedEntry) _a;
    RankedEntry b = (RankedEntry) _b;
    int lineDiff = a.rank - b.rank;
    if (lineDiff != 0) {
      return lineDiff;
    } else {
      return (int) (a.order - b.order);
    }
  }
}
