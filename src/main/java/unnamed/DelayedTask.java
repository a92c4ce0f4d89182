/*
 * Subclasses implement run, and schedule posts this task's runnable to a Handler on the main
 * looper. All tasks share one static Handler, created on first use. Since schedule cancels first,
 * a task has at most one pending post.
 */
package unnamed;

import android.os.Handler;

/**
 * Runs a task on the main thread after a delay
 */
public abstract class DelayedTask {
    public static volatile Handler handler;
    public final AppComponents services;
    public final Runnable runnable;
    public volatile long scheduledTime;

    public DelayedTask(AppComponents appComponents) {
        PreferenceUtils.checkNotNull(appComponents);
        services = appComponents;
        runnable = new DelayedTaskRunnable(this, services);
    }

    public abstract void run();

    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        // Double-checked locking: the volatile read skips the lock once set, and the recheck under
        // the class lock keeps two threads from each creating a Handler.
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new MainLooperHandler(services.getContext().getMainLooper());
            }
            return handler;
        }
    }

    /**
     * Cancels any pending executions.
     */
    public final void cancel() {
        scheduledTime = 0;
        getHandler().removeCallbacks(runnable);
    }

    public final void schedule(long delayInMillis) {
        cancel();
        // A negative delay only cancels; nothing is posted and scheduledTime stays 0.
        if (delayInMillis >= 0) {
            // Records when the post was made, not when it will run.
            scheduledTime = System.currentTimeMillis();
            if (!getHandler().postDelayed(runnable, delayInMillis)) {
                services.getLog().errorLog.logWithArg("Failed to schedule delayed post. time", delayInMillis);
            }
        }
    }
}
