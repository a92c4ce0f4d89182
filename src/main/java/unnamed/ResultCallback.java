/*
 * Callback with separate paths for a step's value and for its failure.
 */
package unnamed;

/**
 * Told the outcome of an asynchronous step: its value, or the error that ended it.
 */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
