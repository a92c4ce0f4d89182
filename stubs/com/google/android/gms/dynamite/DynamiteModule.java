// Stand-in for Google Play services' DynamiteModule (not served): the version selection types only.
package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Unlike Play services' DynamiteModule, this stub has no load method and loads no module.
 */
public final class DynamiteModule {
    /** Thrown when a module cannot be loaded. */
    public static class a extends Exception {
        public a(String message) {
            super(message);
        }
    }

    /** Chooses between the local and the remote version of a module. */
    public interface b {
        b_2 a(Context context, String moduleId, a versions) throws DynamiteModule.a;

        /** Reports the versions found. */
        interface a {
            /** The local version, 0 if none. */
            int a(Context context, String moduleId);

            /** The remote version, 0 if none. */
            int b(Context context, String moduleId, boolean flag) throws DynamiteModule.a;
        }

        /** The choice: local version a, remote version b, c -1 local, 1 remote, 0 none. */
        final class b_2 {
            public int a = 0;
            public int b = 0;
            public int c = 0;
        }
    }
}
