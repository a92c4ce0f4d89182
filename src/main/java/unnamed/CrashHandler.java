/*
 * Uncaught-exception handler that logs the throwable with a fixed message through the manager's
 * error log.
 */
package unnamed;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final EventManager manager;

    public final String message;

    public CrashHandler(EventManager manager, String message) {
        this.manager = manager;
        // The message is checked with checkNotEmpty when the handler is built, not when it logs.
        PreferenceUtils.checkNotEmpty(message);
        this.message = message;
    }

    /**
     * Synchronized, so uncaught exceptions from several threads are logged one at a time.
     */
    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        this.manager.getLog().errorLog.logWithArg(this.message, throwable);
    }
}
