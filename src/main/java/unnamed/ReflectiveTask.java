/*
 * Looks up a method through the owner by class and method name, then hands the actual invocation
 * to the subclass's invokeTarget. After a successful call, it reports the elapsed time to the
 * owner's metrics sink. The timing covers both the lookup and the call. call just delegates to
 * runTimed, and both always return null.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * Callable that finds a method by class and method name, invokes it, and reports how long it
 * took.
 */
public abstract class ReflectiveTask implements Callable {
    public final MethodOwner owner;
    public final String className;
    public final String methodName;
    public final RequestTracker tracker;
    /**
     * Set in runTimed before invokeTarget runs, so subclasses can read it there.
     */
    public Method method;
    public final int metricsId;
    public final int metricsKind;

    public ReflectiveTask(MethodOwner owner, String className, String methodName, RequestTracker tracker, int metricsId, int metricsKind) {
        super();
        this.getClass().getSimpleName();
        this.owner = owner;
        this.className = className;
        this.methodName = methodName;
        this.tracker = tracker;
        this.metricsId = metricsId;
        this.metricsKind = metricsKind;
    }

    public abstract void invokeTarget() throws IllegalAccessException, InvocationTargetException;

    // Invokes the target and reports the elapsed time in microseconds.
    public Void runTimed() throws Exception {
        try {
            long startTime = System.nanoTime();
            this.method = this.owner.findMethod(this.className, this.methodName);
            // If the lookup finds nothing, the task returns without invoking anything or recording
            // a metric.
            if(this.method == null) {
                return null;
            }

            this.invokeTarget();
            MetricsSink metricsSink = this.owner.metricsSink;
            // A null sink or a metricsId of Integer.MIN_VALUE turns off reporting.
            if(metricsSink != null && this.metricsId != Integer.MIN_VALUE) {
                // The nanosecond difference is divided by 1000; for example, 2,500,000 ns is
                // recorded as 2500 µs.
                metricsSink.record(this.metricsKind, this.metricsId, (System.nanoTime() - startTime) / 1000L);
            }
        }
        catch(IllegalAccessException | InvocationTargetException ex) {}
        return null;
    }

    @Override
    public Object call() throws Exception {
        return this.runTimed();
    }
}
