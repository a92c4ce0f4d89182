/*
 * Wraps a WorkManager. Each getInstance call wraps the process's WorkManager in a new wrapper, and
 * it throws IllegalStateException if WorkManager has not been initialised yet.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkManager;

/**
 * WorkManager under the name MainActivity uses.
 */
public class WorkManagerInstance {
    public final WorkManager workManager;

    public WorkManagerInstance(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkManagerInstance getInstance(Context context) {
        return new WorkManagerInstance(WorkManager.getInstance(context));
    }
}
