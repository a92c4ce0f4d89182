/*
 * Calls a reflected static no-argument method that returns a long, and records the result on the
 * shared tracker while holding the tracker's lock.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveTimestampTask extends ReflectiveTask {
    public long baseTime;

    public ReflectiveTimestampTask(MethodOwner methodOwner, String className, String methodName, RequestTracker tracker, long baseTime, int metricsId) {
        super(methodOwner, className, methodName, tracker, metricsId, 25);
        this.baseTime = baseTime;
    }

    @Override
    public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        long longValue = ((Long) this.method.invoke(null, new Object[0])).longValue();
        synchronized (tracker) {
            tracker.timestamp = longValue;
            // A zero baseTime records only the timestamp; otherwise, for example, base 1000 and
            // result 1250 give elapsedTime 250 and startTime 1000.
            if (baseTime != 0) {
                tracker.elapsedTime = longValue - baseTime;
                tracker.startTime = baseTime;
            }
        }
    }
}
