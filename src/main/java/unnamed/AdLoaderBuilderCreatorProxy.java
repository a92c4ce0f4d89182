/*
 * Client-side Binder proxy that sends one cross-process call under the interface descriptor given
 * to the base class and returns the binder the remote side replies with.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdLoaderBuilderCreatorProxy extends BinderProxyBase implements AdLoaderBuilderCreator {
    public AdLoaderBuilderCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    @Override
    public final IBinder newAdLoaderBuilder(IObjectWrapper context, String adUnitId, AdapterCreator adapterCreator, int clientVersion) throws RemoteException {
        // Arguments go in a fixed order (context, ad unit id, adapter creator, version), and the
        // receiving stub must read them in that same order; transaction code 1 selects this
        // method.
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, context);
        data.writeString(adUnitId);
        ParcelUtils.writeStrongInterface(data, adapterCreator);
        data.writeInt(clientVersion);
        Parcel reply = transact(1, data);
        IBinder iBinder = reply.readStrongBinder();
        // The reply parcel is recycled only after its binder has been read, so it must not be
        // touched afterward.
        reply.recycle();
        return iBinder;
    }
}
