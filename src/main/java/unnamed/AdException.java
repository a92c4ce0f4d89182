/*
 * Checked exception with constructors that take no argument, a message, a cause, or an AdErrorInfo
 * value.
 */
package unnamed;

public class AdException extends Exception {

    public AdException() {
        super();
    }

    public AdException(final String message) {
        super(message);
    }

    public AdException(final Throwable cause) {
        super(cause);
    }

    public AdException(final AdErrorInfo err) {
    }
}
