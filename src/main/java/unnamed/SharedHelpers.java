/*
 * Static helpers for reading binder replies.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class SharedHelpers {
    /**
     * Reads an IObjectWrapper binder from a reply and recycles the reply. A binder of this process
     * gives its local object; a remote one is wrapped in a proxy.
     */
    public static IObjectWrapper readWrappedObject(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        // The reply is recycled straight after the binder is read, so the caller must not touch
        // the parcel afterwards.
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(IObjectWrapper.DESCRIPTOR);
        // queryLocalInterface returns the in-process object only when the descriptor matches,
        // which avoids a proxy for calls within the same process.
        return local instanceof IObjectWrapper ? (IObjectWrapper) local : new IObjectWrapper.Proxy(binder);
    }
}
