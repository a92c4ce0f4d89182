/*
 * Runs a DelayedTask when its post fires. It reads scheduledTime and clears it, and a zero time,
 * which a cancel leaves, skips the run.
 */
package unnamed;

/**
 * Posted by DelayedTask; runs the task only while it is still scheduled, so a cancel that lands
 * before the post fires stops it.
 */
public final class DelayedTaskRunnable implements Runnable {
    public final DelayedTask task;
    public final AppComponents services;

    public DelayedTaskRunnable(DelayedTask task, AppComponents services) {
        this.task = task;
        this.services = services;
    }

    @Override
    public void run() {
        boolean scheduled = task.scheduledTime != 0;
        // Cleared before running, so the task is no longer pending even if run throws.
        task.scheduledTime = 0;
        if (scheduled) {
            task.run();
        }
    }
}
