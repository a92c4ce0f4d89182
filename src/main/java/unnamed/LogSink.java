/*
 * Joins a message with up to three optional arguments and logs it at the given level.
 */
package unnamed;

import android.util.Log;

/**
 * Writes a message and its non-null arguments to the Android log under one tag.
 */
public class LogSink {
    public final String tag;

    public LogSink(String tag) {
        this.tag = tag;
    }

    public void print(int level, boolean enabled, boolean verbose, String message, Object arg1, Object arg2, Object arg3) {
        StringBuilder text = new StringBuilder(message);
        for (Object arg : new Object[]{arg1, arg2, arg3}) {
            if (arg != null) {
                // The text still having the message's length marks the first present argument;
                // message "x" with args 1, null, 3 prints "x: 1, 3".
                text.append(text.length() == message.length() ? ": " : ", ").append(arg);
            }
        }
        Log.println(level, tag, text.toString());
    }
}
