/*
 * Calls a reflected static method with the owner's argument and stores the Long it returns in the
 * shared tracker's resultValue.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class AdIdReflectionTask extends ReflectiveTask {
  public AdIdReflectionTask(
      MethodOwner owner,
      String className,
      String methodName,
      RequestTracker requestTracker,
      int requestId) {
    super(owner, className, methodName, requestTracker, requestId, 12);
  }

  @Override
  public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
    // Preset so the tracker holds -1 if the invoke below throws.
    tracker.resultValue = -1L;
    tracker.resultValue = ((Long) method.invoke(null, owner.argument));
  }
}
