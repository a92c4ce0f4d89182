/*
 * A ConverterFactory built from the given bytes that adds no behaviour.
 */
package unnamed;

public final class SecondaryConverterFactory extends ConverterFactory {
    public SecondaryConverterFactory(byte[] bytes) {
        super(bytes);
    }
}
