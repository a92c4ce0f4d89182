/*
 * Mutable advertising id record; only timestamp is fixed, taken from the wall clock in
 * milliseconds when the object is made.
 */
package unnamed;

/**
 * An advertising id as read, stamped with the time it was read.
 */
public class AdvertisingIdInfo {
    public String id;
    public boolean limitAdTracking;
    public String provider;
    public long versionId;
    public final long timestamp = System.currentTimeMillis();

    public AdvertisingIdInfo(String id) {
        this.id = id;
    }
}
