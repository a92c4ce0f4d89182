/*
 * Plain mutable holder shared by the tasks. Its fields have no synchronization of their own, so a
 * reader also needs this object's monitor to see the tasks' writes consistently.
 */
package unnamed;

/**
 * The values the reflective tasks gather; tasks write them while holding this object's lock.
 */
public class RequestTracker {
    public Long resultValue;
    public long reportedValue;
    public long timestamp;
    public long elapsedTime;
    public long startTime;
    public Long value;
    public String advertisingId;
    public boolean limitAdTracking;
    public String provider;
    public long versionId;
}
