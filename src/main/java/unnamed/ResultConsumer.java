/*
 * Single-method callback that receives an untyped result, which callers cast as needed.
 */
package unnamed;

/**
 * Takes the value an asynchronous step produced.
 */
public interface ResultConsumer {
    void onResult(Object result);
}
