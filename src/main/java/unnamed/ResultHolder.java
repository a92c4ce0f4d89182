/*
 * Mutable holder pairing a count with a result source and state.
 */
package unnamed;

public final class ResultHolder {
    public int count;
    public ResultSource<?> source;
    public ResultState state;
}
