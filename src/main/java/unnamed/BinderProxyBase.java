/*
 * Keeps the remote IBinder and the interface descriptor. A subclass gets a request parcel that
 * already carries the descriptor, writes its arguments, then calls transactAndRead and reads the
 * returned reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: requests start with the interface token, and each call returns
 * the reply with any remote exception already thrown.
 */
public class BinderProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        // The service side checks this token with enforceInterface before reading any arguments,
        // so without it every call is rejected.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    protected final Parcel obtainData() {
        return newRequestParcel();
    }

    /**
     * Sends data (recycled here) and returns the reply, which the caller recycles after reading it.
     */
    protected final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes a two-way call that blocks until the service replies.
            remote.transact(code, data, reply, 0);
            // Rethrows any exception the service wrote into the reply, so callers only get replies
            // of calls that succeeded.
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            // On failure the reply is recycled here, since the caller never receives it.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    protected final Parcel transact(int code, Parcel data) throws RemoteException {
        return transactAndRead(code, data);
    }
}
