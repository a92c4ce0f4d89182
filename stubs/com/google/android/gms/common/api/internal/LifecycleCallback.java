// Stand-in for Google Play services' LifecycleCallback (not served): the stage calls it receives, doing nothing.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {
    /** Created, with the saved state or null. */
    public void d(Bundle savedState) {
    }

    /** Started. */
    public void g() {
    }

    /** Resumed. */
    public void f() {
    }

    /** Stopped. */
    public void h() {
    }

    /** Destroyed. */
    public void e() {
    }
}
