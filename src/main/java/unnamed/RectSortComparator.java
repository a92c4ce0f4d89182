/*
 * Orders rectangles top to bottom, then left to right, and when top and left are equal puts the
 * larger area (bottom - top) * (right - left) first. For example, an area of 20 sorts before 6.
 */
package unnamed;

import java.util.Comparator;

public final class RectSortComparator implements Comparator<RectEntry> {
    @Override // java.util.Comparator
    public final int compare(RectEntry rectEntry, RectEntry rectEntry2) {
        float f = rectEntry.top;
        float f2 = rectEntry2.top;
        if (f < f2) {
            return -1;
        }
        if (f > f2) {
            return 1;
        }
        float f3 = rectEntry.left;
        float f4 = rectEntry2.left;
        if (f3 < f4) {
            return -1;
        }
        if (f3 > f4) {
            return 1;
        }
        float f5 = rectEntry.bottom - f;
        float f6 = f5 * (rectEntry.right - f3);
        float f7 = (rectEntry2.bottom - f2) * (rectEntry2.right - f4);
        if (f6 > f7) {
            return -1;
        }
        return f6 < f7 ? 1 : 0;
    }
}
