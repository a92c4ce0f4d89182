/*
 * Binder interface with two remote calls, each of which may throw RemoteException when the remote
 * process fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The ICertData interface: a certificate's data and its version.
 */
public interface CertDataService extends IInterface {
    IObjectWrapper getCertData() throws RemoteException;

    int getVersion() throws RemoteException;
}
