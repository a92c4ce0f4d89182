/*
 * pendingCount is public and nothing here lowers it; callers must decrement it and then call
 * checkCompleted.
 */
package unnamed;

/**
 * Counts the images of a native ad still loading and runs onCompleted once, when none is left.
 */
public class NativeAssetsLoader {
    public int pendingCount;
    public final Runnable onCompleted;
    public boolean completed;

    public NativeAssetsLoader(int pendingCount, Runnable onCompleted) {
        this.pendingCount = pendingCount;
        this.onCompleted = onCompleted;
    }

    public void checkCompleted() {
        // <= 0 lets a starting count of 0 complete on the first check; completed stops a second
        // check at 0 from running onCompleted again.
        if (pendingCount <= 0 && !completed) {
            completed = true;
            onCompleted.run();
        }
    }
}
