/*
 * Exposes the ArchTaskExecutor IO and main-thread executors as static fields, read once when the
 * class loads.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * The app's disk and main-thread executors.
 */
public class AppExecutors {
    public static final Executor ioThread = ArchTaskExecutor.getIOThreadExecutor();
    public static final Executor mainThread = ArchTaskExecutor.getMainThreadExecutor();
}
