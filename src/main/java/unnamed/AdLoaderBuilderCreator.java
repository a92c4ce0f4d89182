/*
 * Binder interface with one call that returns a raw IBinder and may throw RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The IAdLoaderBuilderCreator interface.
 */
public interface AdLoaderBuilderCreator extends IInterface {
    IBinder newAdLoaderBuilder(IObjectWrapper context, String adUnitId, AdapterCreator adapterCreator, int clientVersion) throws RemoteException;
}
