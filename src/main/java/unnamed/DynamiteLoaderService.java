/*
 * Binder interface for querying and loading dynamic modules. The version queries return an int for
 * a module id, and the load calls return the loaded module wrapped as an IObjectWrapper. Every
 * call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The IDynamiteLoader interface: module versions and module loading.
 */
public interface DynamiteLoaderService extends IInterface {
    int getRemoteModuleVersion(IObjectWrapper context, String moduleId, boolean flag) throws RemoteException;

    int getLocalModuleVersion(IObjectWrapper context, String moduleId, boolean flag) throws RemoteException;

    int getLoaderVersion() throws RemoteException;

    IObjectWrapper loadRemoteModule(IObjectWrapper context, String moduleId, int version) throws RemoteException;

    IObjectWrapper loadLocalModule(IObjectWrapper context, String moduleId, int version) throws RemoteException;
}
