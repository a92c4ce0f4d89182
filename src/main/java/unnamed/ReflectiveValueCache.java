/*
 * Reflectively calls a static target once and caches its Long result in a static field shared by
 * all instances, then copies it to the tracker under the tracker's lock. Double-checked locking on
 * cacheLock with the volatile field keeps concurrent first calls from invoking twice, while a null
 * result stays uncached and is retried.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveValueCache extends ReflectiveTask {
    public static final Object cacheLock = new Object();
    public static volatile Long cachedValue = null;

    public ReflectiveValueCache(MethodOwner owner, String targetClass, String targetMethod, RequestTracker requestTracker, int metricsId) {
        super(owner, targetClass, targetMethod, requestTracker, metricsId, 22);
    }

    @Override // unnamed.ReflectiveTask
    public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        if (cachedValue == null) {
            synchronized (cacheLock) {
                if (cachedValue == null) {
                    cachedValue = (Long) this.method.invoke(null);
                }
            }
        }
        synchronized (this.tracker) {
            this.tracker.value = cachedValue;
        }
    }
}
