package unnamed;

/**
 * The entry chosen in a spinner: the id behind it and its position in the spinner.
 */
public class SelectedPool {
    public final long poolId;
    public final int position;

    public SelectedPool(long poolId, int position) {
        this.poolId = poolId;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SelectedPool)) {
            return false;
        }
        SelectedPool other = (SelectedPool) o;
        return poolId == other.poolId && position == other.position;
    }

    @Override
    public int hashCode() {
        return (int) (poolId ^ (poolId >>> 32)) * 31 + position;
    }
}
