package unnamed;

import android.os.IInterface;

/**
 * A mediation adapter creator, passed to the ad service as a binder.
 */
public interface AdapterCreator extends IInterface {
}
