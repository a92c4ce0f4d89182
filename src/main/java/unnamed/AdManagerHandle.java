package unnamed;

import android.os.IInterface;

/**
 * An ad manager of the ads SDK (the IAdManager interface).
 */
public interface AdManagerHandle extends IInterface {
}
