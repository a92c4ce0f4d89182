/*
 * Holds the app context and fills appId from its package name the first time ensureInitialized
 * runs.
 */
package unnamed;

import android.content.Context;

/**
 * What the measurement components know of this app; read on first use.
 */
public class AppMetadata {
    public final Context context;
    public String appId;
    public boolean initialized;

    public AppMetadata(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so concurrent first calls set appId only once; appId stays null until this
     * method has run.
     */
    public synchronized void ensureInitialized() {
        if (!initialized) {
            appId = context.getPackageName();
            initialized = true;
        }
    }
}
