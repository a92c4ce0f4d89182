/*
 * Mutable pair of a lifecycle stage number and the saved Bundle, with no logic of its own.
 */
package unnamed;

import android.os.Bundle;

/**
 * How far a host's lifecycle has got: 0 not created, 1 created, 2 started, 3 resumed, 4 stopped,
 * 5 destroyed; bundle is the saved state it was created with, or null.
 */
public class LifecycleState {
    public int stage;
    public Bundle bundle;
}
