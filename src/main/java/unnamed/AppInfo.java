package unnamed;

import android.util.Log;

/**
 * The app's loggers; errorLog writes at error level.
 */
public class AppInfo {
    public final TaggedLogger errorLog;

    public AppInfo(LogSink sink) {
        errorLog = new TaggedLogger(sink, Log.ERROR, false, false);
    }
}
