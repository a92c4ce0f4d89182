/*
 * Loads advertising id info by invoking a target method through reflection, caches the result in a
 * static field shared by every loader, then copies its fields into this task's tracker. The load
 * runs only when nothing is cached or the cached id is empty or one of two rejected literals. It
 * runs under a shared static lock, so concurrent loaders do not invoke the method at the same
 * time.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutionException;

public final class AdvertisingIdInfoLoader  extends ReflectiveTask {
    public static final Object lock = new Object();
    /**
     * Volatile so that a value written under the lock is visible to threads that read it outside
     * the lock.
     */
    public static volatile AdvertisingIdInfo advertisingIdInfo = null;
    public AdvertisingClient cachedClient = null;

    @Override
    public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        AdvertisingIdInfo current = advertisingIdInfo;
        if (current == null || StringUtils.isEmpty(advertisingIdInfo.id) || advertisingIdInfo.id.equals("E") || advertisingIdInfo.id.equals("0000000000000000000000000000000000000000000000000000000000000000")) {
            synchronized (lock) {
                String fallbackId = null;
                int mode;
                if (!StringUtils.isEmpty((String) null)) {
                    mode = 4;
                } else {
                    StringUtils.isEmpty((String) null);
                    mode = 2;
                }

                Object[] args = new Object[]{this.owner.context, mode == 2, Settings.getInstance().get(Flags.FLAG_AD_ID)};
                // The call passes a null receiver, so the target is a static method. Its String
                // result always becomes a new cached info, even when it is empty, and any
                // exception from invoke propagates to the caller.
                advertisingIdInfo = new AdvertisingIdInfo((String) method.invoke(null, args));
                if (StringUtils.isEmpty(advertisingIdInfo.id) || advertisingIdInfo.id.equals("E")) {
                    if (mode != 3) {
                        if (mode == 4) {
                            throw null;
                        }
                    } else {
                        // fall back to the id already known to the owner
                        try {
                            if (this.owner.pendingFuture != null) {
                                // Waits for the owner's pending work so that its callback may hold
                                // an id. An interruption or failure is swallowed and only leaves
                                // fallbackId null.
                                this.owner.pendingFuture.get();
                            }

                            RequestTracker callback = this.owner.callback;
                            if (callback != null && callback.advertisingId != null) {
                                fallbackId = callback.advertisingId;
                            }
                        } catch (InterruptedException | ExecutionException e) {
                        }

                        if (!StringUtils.isEmpty(fallbackId)) {
                            advertisingIdInfo.id = fallbackId;
                        }
                    }
                }
            }
        }

        // Locking the tracker updates all five of its fields together. If nothing is cached, the
        // tracker is left as it was.
        synchronized(this.tracker) {
            if (advertisingIdInfo != null) {
                this.tracker.advertisingId = advertisingIdInfo.id;
                this.tracker.limitAdTracking = advertisingIdInfo.limitAdTracking;
                this.tracker.provider = advertisingIdInfo.provider;
                this.tracker.versionId = advertisingIdInfo.versionId;
                this.tracker.timestamp = advertisingIdInfo.timestamp;
            }
        }
    }

    public AdvertisingIdInfoLoader(MethodOwner owner, String className, String methodName, RequestTracker tracker, int requestId) {
        super(owner, className, methodName, tracker, requestId, 27);
        this.cachedClient = null;
    }
}
