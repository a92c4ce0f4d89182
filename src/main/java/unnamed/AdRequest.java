package unnamed;

/**
 * One request of an ad type, with the ad objects it loaded.
 */
public class AdRequest<AdObjectType extends AdObject> {
}
