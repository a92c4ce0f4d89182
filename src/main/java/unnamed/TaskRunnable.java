/*
 * Adapts a TaskRunner to Runnable: run just calls execute on the runner given at construction.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final TaskRunner taskRunner;

    public TaskRunnable(TaskRunner taskRunner) {
        super();
        this.taskRunner = taskRunner;
    }

    @Override
    public final void run() {
        this.taskRunner.execute();
    }
}
