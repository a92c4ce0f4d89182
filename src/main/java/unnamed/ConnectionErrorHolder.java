/*
 * BaseHolder subclass whose protected constructor always passes null to its superclass.
 */
package unnamed;

public class ConnectionErrorHolder extends BaseHolder {
    protected ConnectionErrorHolder() {
        super(null);
    }
}
