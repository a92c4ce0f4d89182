/*
 * Value object for a spinner choice, where two choices are equal only if both the id and the
 * position match.
 */
package unnamed;

/**
 * The entry chosen in a spinner: the id behind it and its position in the spinner.
 */
public class SelectedPes {
    public final long pesId;
    public final int position;

    public SelectedPes(long pesId, int position) {
        this.pesId = pesId;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SelectedPes)) {
            return false;
        }
        SelectedPes other = (SelectedPes) o;
        return pesId == other.pesId && position == other.position;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its two halves, then mixes in the position,
        // which keeps it consistent with equals.
        return (int) (pesId ^ (pesId >>> 32)) * 31 + position;
    }
}
