/*
 * Runnable that, when run on whatever thread executes it, passes the stored result to the task's
 * listener through onAdResult.
 */
package unnamed;

/**
 * Hands a task's result to its listener.
 */
public final class AdResultDispatch implements Runnable {
    public final NativeAdTask task;
    public final AdResult result;

    public AdResultDispatch(NativeAdTask task, AdResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.listener.onAdResult(result);
    }
}
