/*
 * Single-method callback a screen implements to hear of data changes.
 */
package unnamed;

/**
 * The pool list tab, told when its data changed under it so it can leave selection mode.
 */
public interface PoolListCallbacks {
    void onDataChanged();
}
