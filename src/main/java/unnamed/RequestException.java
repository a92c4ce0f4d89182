/*
 * Checked exception thrown either bare or wrapping an underlying cause.
 */
package unnamed;

public final class RequestException extends Exception {
 public RequestException() {}

 public RequestException(Throwable cause) {
   super(cause);
 }
}
