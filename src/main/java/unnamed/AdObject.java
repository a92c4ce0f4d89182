package unnamed;

/**
 * One loaded ad of an ad type.
 */
public class AdObject {
}
