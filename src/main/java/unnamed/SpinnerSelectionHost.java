/*
 * Callback that lets a tab reset its adapters' selections when the data changes.
 */
package unnamed;

/**
 * A tab whose list adapters drop their selection when the data behind them changes.
 */
public interface SpinnerSelectionHost {
    void refreshAdapters();
}
