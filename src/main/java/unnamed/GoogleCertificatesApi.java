package unnamed;

import android.os.IInterface;

/**
 * The IGoogleCertificatesApi interface.
 */
public interface GoogleCertificatesApi extends IInterface {
}
