/*
 * Binds a LogSink to a fixed level and two flags. Each call forwards the message and up to three
 * arguments to the sink's print, passing null in any unused argument slots.
 */
package unnamed;

public final class TaggedLogger {
	public final LogSink backend;
	public final int level;
	public final boolean enabled;
	public final boolean verbose;

	public TaggedLogger(LogSink backend, int level, boolean enabled, boolean verbose) {
		this.backend = backend;
		this.level = level;
		this.enabled = enabled;
		this.verbose = verbose;
	}

	public final void log(String s) {
		this.backend.print(this.level, this.enabled, this.verbose, s, null, null, null);
	}

	public final void logWithArg(String s, Object obj) {
		this.backend.print(this.level, this.enabled, this.verbose, s, obj, null, null);
	}

	public final void logWithTwoArgs(String s, Object obj, Object obj1) {
		this.backend.print(this.level, this.enabled, this.verbose, s, obj, obj1, null);
	}

	public final void logWithThreeArgs(String format, Object arg1, Object arg2, Object arg3) {
		backend.print(level, enabled, verbose, format, arg1, arg2, arg3);
	}
}
