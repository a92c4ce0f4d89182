/*
 * Holds the application's context for code that needs it; the field is fixed at construction.
 */
package unnamed;

import android.content.Context;

/**
 * Values kept for the application's context; SharedInstanceHolder makes the one instance.
 */
public final class ContextCache {
    public final Context context;

    public ContextCache(Context context) {
        this.context = context;
    }
}
