/*
 * Passes the given bytes straight to ConverterFactory, adding nothing.
 */
package unnamed;

public final class PrimaryConverterFactory extends ConverterFactory {
    public PrimaryConverterFactory(byte[] bytes) {
        super(bytes);
    }
}
