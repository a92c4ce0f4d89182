/*
 * Calls a static method found by reflection, passing the owner's context and persistence flag. It
 * expects a Long back and records that value on the shared request tracker.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class LongResultTask extends ReflectiveTask {
	public final boolean persistent;

	public LongResultTask(final MethodOwner owner, final String className,
		final String methodName, final RequestTracker tracker,
		final int order) {
		super(owner, className, methodName, tracker, order, 61);
		this.persistent = owner.persistent;
	}

	@Override
	public final void invokeTarget() throws IllegalAccessException,
		InvocationTargetException {
		// The null receiver means the target method must be static.
		final long value = (Long) this.method.invoke(null, this.owner.context,
			this.persistent);

		// Locking on the tracker orders this write with any other code that synchronizes on the
		// same tracker.
		synchronized (this.tracker) {
			this.tracker.reportedValue = value;
		}
	}
}
