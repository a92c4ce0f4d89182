/*
 * Pairs each name with a WorkManager periodic-work policy. REPLACE swaps out existing work of the
 * same unique name, and KEEP leaves that work in place.
 */
package unnamed;

import androidx.work.ExistingPeriodicWorkPolicy;

/**
 * WorkManager's ExistingPeriodicWorkPolicy under the name MainActivity uses.
 */
public enum ExistingWorkRule {
    REPLACE(ExistingPeriodicWorkPolicy.REPLACE),
    KEEP(ExistingPeriodicWorkPolicy.KEEP);

    public final ExistingPeriodicWorkPolicy policy;

    ExistingWorkRule(ExistingPeriodicWorkPolicy policy) {
        this.policy = policy;
    }
}
