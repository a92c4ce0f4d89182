/*
 * isSuccess looks only at error, so a null result with no error still counts as success;
 * intermediate starts false and is set afterwards.
 */
package unnamed;

/** A parsed result, or the error that stopped it; intermediate when more responses follow. */
public final class ParsedResponse<T> {
    public final T result;
    public final Exception error;
    public boolean intermediate;

    public ParsedResponse(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
