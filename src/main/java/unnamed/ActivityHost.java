/*
 * Interface with one method, called with no arguments.
 */
package unnamed;

/**
 * The screen behind a list's action mode; "add to teams" opens its pool selection.
 */
public interface ActivityHost {
    void openPoolSelection();
}
