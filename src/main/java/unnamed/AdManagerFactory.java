/*
 * Binder interface whose single call returns an AdManagerHandle and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzjn;

/**
 * The ads SDK's remote client API, which makes ad managers.
 */
public interface AdManagerFactory extends IInterface {
    AdManagerHandle createSearchAdManager(IObjectWrapper context, zzjn adSize, String adUnitId, int clientVersion) throws RemoteException;
}
