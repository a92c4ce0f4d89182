/*
 * Shared state for reflective tasks: a Context, a thread-safe cache of Method lookups keyed by
 * class and method name, and mutable slots for the argument, a persistence flag, a pending future,
 * a request tracker and a metrics sink.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

/**
 * What the reflective tasks share: the methods they look up, the values they pass, and the sink
 * their timings go to.
 */
public class MethodOwner {
    public final Context context;
    public final Map<String, Method> methods = new ConcurrentHashMap<>();
    public Object argument;
    public boolean persistent;
    public Future<?> pendingFuture;
    public RequestTracker callback;
    public MetricsSink metricsSink;

    public MethodOwner(Context context) {
        this.context = context;
    }

    /**
     * The public method of that name in the named class, found once and kept; null when the class
     * or the method is missing.
     */
    public Method findMethod(String className, String methodName) {
        // The key joins the two names with "#", so a class a.B and method run give "a.B#run".
        String key = className + "#" + methodName;
        Method found = methods.get(key);
        if (found != null) {
            return found;
        }
        try {
            // getMethods covers public methods, inherited ones included. The first whose name
            // matches is taken whatever its parameters, and getMethods has no set order, so among
            // overloads the pick is not fixed.
            for (Method method : Class.forName(className).getMethods()) {
                if (method.getName().equals(methodName)) {
                    methods.put(key, method);
                    return method;
                }
            }
        } catch (ClassNotFoundException | LinkageError e) {
            // A missing class means no method.
        }
        // Misses are not cached, so a missing class or method is looked up again on every call.
        return null;
    }
}
