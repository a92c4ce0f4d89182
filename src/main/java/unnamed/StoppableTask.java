/*
 * Abstract task with a body to run and a stop hook for subclasses to fill in.
 */
package unnamed;

/**
 * A task that runs once and can be stopped while it runs.
 */
public abstract class StoppableTask {
    public abstract void runTask();

    public abstract void onStop();
}
