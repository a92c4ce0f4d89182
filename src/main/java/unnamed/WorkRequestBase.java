/*
 * Holds a built WorkRequest; subclasses' builders produce it and expose a WorkSpec for setting
 * constraints first.
 */
package unnamed;

import androidx.work.WorkRequest;

/**
 * WorkManager's WorkRequest under the name MainActivity uses: holds the built request.
 */
public abstract class WorkRequestBase {
    public final WorkRequest request;

    protected WorkRequestBase(WorkRequest request) {
        this.request = request;
    }

    public abstract static class Builder {
        // What the built request takes over; callers set its constraints here.
        public final WorkSpec workSpec = new WorkSpec();

        public abstract WorkRequestBase build();
    }

    public static class WorkSpec {
        /**
         * By default a spec has constraints built from an untouched Builder, so the network is not
         * required.
         */
        public WorkConstraints constraints = new WorkConstraints(new WorkConstraints.Builder());
    }
}
