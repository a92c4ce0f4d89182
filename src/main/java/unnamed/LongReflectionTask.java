/*
 * Calls a static method reflectively with one long argument copied from a source runner, and
 * stores the Long result in SharedValues.lastLongValue; with no source, invokeTarget does nothing.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class LongReflectionTask extends ReflectiveTask {

   public long startValue;
   public final TaskRunner source;


   public LongReflectionTask(MethodOwner holder, String className, String methodName, RequestTracker requestTracker, int metricsId, TaskRunner source) {
      super(holder, className, methodName, requestTracker, metricsId, '5');
      this.source = source;
      if (source != null) {
         // When the source's reference has been cleared, this rewrites -2 to -3 on the shared
         // source itself, before the value is copied.
         if (source.startValue == -2L && source.reference.get() == null) {
            source.startValue = -3L;
         }

         this.startValue = source.startValue;
      }
   }

   @Override
   public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
      if (this.source != null) {
         SharedValues.lastLongValue = (Long)this.method.invoke(null, new Object[]{Long.valueOf(this.startValue)});
      }
   }
}
