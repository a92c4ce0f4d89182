/*
 * Signals bad message input, built from a text or by wrapping another IOException whose message it
 * takes.
 */
package unnamed;

import java.io.IOException;

/** Input that is not a valid message. */
public class ProtoParseException extends IOException {
    /** The message as far as it was read before the failure. */
    public ProtoMessage unfinishedMessage;

    public ProtoParseException(String message) {
        super(message);
    }

    public ProtoParseException(IOException cause) {
        super(cause.getMessage(), cause);
    }

    /** The IOException this one wraps, or this one. */
    public IOException unwrapIOException() {
        // Gives back the wrapped IOException when there is one, so callers can rethrow the first
        // failure.
        return getCause() instanceof IOException ? (IOException) getCause() : this;
    }
}
