/*
 * Wraps one call to WorkManager's unique periodic enqueue. The constructor stores the manager, the
 * name, the rule and the requests, and the parents argument is not stored. enqueue passes the
 * name, the rule's policy and the first request to enqueueUniquePeriodicWork.
 */
package unnamed;

import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;

import java.util.List;

/**
 * WorkManager's unique work continuation under the name MainActivity uses: enqueues one periodic
 * request under a unique name with the given rule for work already enqueued under it.
 */
public class UniqueWorkContinuation {
    public final WorkManagerInstance instance;
    public final String name;
    public final ExistingWorkRule rule;
    public final List<? extends WorkRequestBase> work;

    public UniqueWorkContinuation(WorkManagerInstance instance, String name, ExistingWorkRule rule,
                                  List<? extends WorkRequestBase> work, List<UniqueWorkContinuation> parents) {
        this.instance = instance;
        this.name = name;
        this.rule = rule;
        this.work = work;
    }

    public Operation enqueue() {
        // Only work.get(0) is enqueued, so the list must be non-empty and its first request must
        // be a PeriodicWorkRequest; otherwise get or the cast throws.
        return instance.workManager.enqueueUniquePeriodicWork(name, rule.policy,
                (PeriodicWorkRequest) work.get(0).request);
    }
}
