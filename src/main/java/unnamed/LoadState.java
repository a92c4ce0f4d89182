/*
 * Status and data are both final, so a change of state means building a new LoadState.
 */
package unnamed;

/**
 * Where a list's loading stands. LOADED carries "" when rows came back and null when there were
 * none, which is how the view binder tells a filled list from an empty one.
 */
public class LoadState {
    public enum Status { LOADING, LOADED, ERROR }

    public final Status status;
    public final String data;

    public LoadState(Status status, String data) {
        this.status = status;
        this.data = data;
    }
}
