/*
 * Generic holder that ties a request type to its ad object type; its only state is the type
 * string.
 */
package unnamed;

/**
 * Controls the requests of one ad type, named by its type string.
 */
public class AdTypeController<AdRequestType extends AdRequest<AdObjectType>, AdObjectType extends AdObject> {
    public final String type;

    public AdTypeController(String type) {
        this.type = type;
    }
}
