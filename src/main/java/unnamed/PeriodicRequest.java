/*
 * Wraps a built PeriodicWorkRequest in WorkRequestBase; the nested Builder records the worker
 * class and interval, and build combines them with the constraints held by the base builder's
 * workSpec.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

/**
 * WorkManager's PeriodicWorkRequest under the name MainActivity uses.
 */
public class PeriodicRequest extends WorkRequestBase {

    public PeriodicRequest(PeriodicWorkRequest request) {
        super(request);
    }

    public static class Builder extends WorkRequestBase.Builder {
        public final Class<? extends ListenableWorker> workerClass;
        public final long repeatInterval;
        public final TimeUnit timeUnit;

        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit timeUnit) {
            this.workerClass = workerClass;
            this.repeatInterval = repeatInterval;
            this.timeUnit = timeUnit;
        }

        @Override
        public PeriodicRequest build() {
            // WorkManager raises intervals below its 15-minute minimum to that minimum, so shorter
            // repeat intervals are not honoured.
            return new PeriodicRequest(new PeriodicWorkRequest.Builder(workerClass, repeatInterval, timeUnit)
                    .setConstraints(workSpec.constraints.constraints).build());
        }
    }
}
