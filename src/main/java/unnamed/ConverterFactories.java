/*
 * Holds a fixed, ordered pair of converter factories, primary first, each built from
 * ConverterFactory.fromString.
 */
package unnamed;

public final class ConverterFactories {
  public static final ConverterFactory[] FACTORIES =
      new ConverterFactory[] {new PrimaryConverterFactory(ConverterFactory.fromString("")),
          new SecondaryConverterFactory(ConverterFactory.fromString(""))};
}
