/*
 * Interface with one callback that gets the finished AdResult.
 */
package unnamed;

/**
 * Receives the result of an ad load, on the main thread.
 */
public interface AdLoadListener {
    void onAdResult(AdResult result);
}
