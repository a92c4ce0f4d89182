/*
 * decode is given the fetched stream, and onFailed supplies the fallback result.
 */
package unnamed;

import java.io.InputStream;

/** Turns a fetched stream into its result, or gives the result of a failed fetch. */
public interface StreamDecoder {
    Object decode(InputStream stream);

    Object onFailed();
}
