/*
 * Wraps a LogSink in a TaggedLogger set to Log.ERROR, built once per AppLog.
 */
package unnamed;

import android.util.Log;

/**
 * The app's loggers; errorLog writes at error level.
 */
public class AppLog {
    public final TaggedLogger errorLog;

    public AppLog(LogSink sink) {
        errorLog = new TaggedLogger(sink, Log.ERROR, false, false);
    }
}
