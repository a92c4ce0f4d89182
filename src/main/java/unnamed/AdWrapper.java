/*
 * Generic subclass that passes its type string to AdTypeController and adds nothing.
 */
package unnamed;

public class AdWrapper<AdRequestType extends AdRequest<AdObjectType>, AdObjectType extends AdObject> extends AdTypeController<AdRequestType, AdObjectType> {

    public AdWrapper(String type) {
        super(type);
    }
}
