/*
 * Holds a Bundle of request signals, which starts empty for every instance.
 */
package unnamed;

import android.os.Bundle;

/**
 * The signals collected for an ad request.
 */
public class AdSignals {
    public final Bundle signals = new Bundle();
}
