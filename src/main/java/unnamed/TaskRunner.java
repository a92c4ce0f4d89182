/*
 * Captures the wall-clock time of the first execute call made while the weakly held referent is
 * still alive.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Records when it first runs while its referent is alive. startValue is -2 until then, and -3 once
 * the referent is gone before that.
 */
public class TaskRunner {
    public final Reference<Object> reference;
    public volatile long startValue = -2L;

    public TaskRunner(Object referent) {
        // The referent is held weakly, so this runner does not keep it from being collected.
        reference = new WeakReference<>(referent);
    }

    public void execute() {
        if (reference.get() == null) {
            // Only the first call that decides the outcome writes; once startValue leaves -2,
            // later calls keep it, whether it holds a time or -3.
            if (startValue == -2L) {
                startValue = -3L;
            }
        } else if (startValue == -2L) {
            startValue = System.currentTimeMillis();
        }
    }
}
