/*
 * One call lets the main screen refresh a tab on its return.
 */
package unnamed;

/**
 * A main-screen tab, told when it is shown again so it can restore its spinner and banner.
 */
public interface PoolSelectionListener {
    void restoreSpinnerSelection();
}
