/*
 * Builds WorkManager Constraints from a Builder whose only setting, the required network type,
 * defaults to NOT_REQUIRED.
 */
package unnamed;

import androidx.work.Constraints;

/**
 * WorkManager's Constraints under the name MainActivity uses; the builder's fields are set directly.
 */
public class WorkConstraints {
    public final Constraints constraints;

    public WorkConstraints(Builder builder) {
        // This reads builder.requiredNetworkType.type, so that field must not be set to null.
        this.constraints = new Constraints.Builder().setRequiredNetworkType(builder.requiredNetworkType.type).build();
    }

    public static class Builder {
        public NetworkCondition requiredNetworkType = NetworkCondition.NOT_REQUIRED;
    }
}
