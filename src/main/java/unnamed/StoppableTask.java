package unnamed;

import java.util.concurrent.Future;

/**
 * A task that runs once on a background thread and can be stopped while it runs.
 */
public abstract class StoppableTask {
    public abstract void runTask();

    public abstract void onStop();

    public Future<Void> start() {
        return AdExecutors.submit(() -> {
            runTask();
            return null;
        });
    }

    public void stop() {
        onStop();
    }
}
