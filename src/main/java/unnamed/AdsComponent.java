package unnamed;

/**
 * Marks a class of the ads component.
 */
public @interface AdsComponent {
}
