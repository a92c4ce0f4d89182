/*
 * Lazily builds one process-wide ContextCache and returns the same one afterwards. It locks the
 * holder so concurrent first calls create it only once.
 */
package unnamed;

import android.content.Context;

public class SharedInstanceHolder {
	public static SharedInstanceHolder instance = new SharedInstanceHolder();
	public ContextCache cache = null;

	public static ContextCache getCache(Context context) {
		synchronized (instance) {
			if (instance.cache == null) {
				// Uses the application context when one exists, so the cache does not keep a
				// short-lived context alive. Later calls ignore their context argument.
				Context applicationContext =
						context.getApplicationContext() != null
								? context.getApplicationContext()
								: context;

				instance.cache = new ContextCache(applicationContext);
			}
			return instance.cache;
		}
	}
}
