/*
 * A checked exception for crypto failures, which may wrap the underlying cause.
 */
package unnamed;

public final class CryptoException extends Exception {
    public CryptoException() {
    }

    public CryptoException(Throwable cause) {
        super(cause);
    }
}
