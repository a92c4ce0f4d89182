/*
 * Static, shared cached thread pool for ad work; the class cannot be created.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The background threads ad work runs on.
 */
public final class AdExecutors {
    /**
     * A cached pool starts threads as needed and reuses idle ones, with no fixed limit.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private AdExecutors() {
    }

    /**
     * The returned Future gives the callable's result, or its exception.
     */
    public static <T> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }
}
