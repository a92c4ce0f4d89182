/*
 * A Runnable whose run does nothing, for callers that require a failure callback.
 */
package unnamed;

public final class NoOpFailureCallback implements Runnable {
    @Override
    public void run() {
    }
}
