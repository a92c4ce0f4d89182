package unnamed;

/**
 * The details of an ad failure.
 */
public class AdErrorInfo {
}
