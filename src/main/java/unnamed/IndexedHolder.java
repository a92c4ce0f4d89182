/*
 * Pairs an availability source, passed through PreferenceUtils.checkNotNull before it is stored,
 * with an initially empty SparseIntArray of positions.
 */
package unnamed;

import android.util.SparseIntArray;

public class IndexedHolder {
    public final SparseIntArray positions = new SparseIntArray();
    public AvailabilitySource source;

    public IndexedHolder(AvailabilitySource source) {
        PreferenceUtils.checkNotNull(source);
        this.source = source;
    }

}
