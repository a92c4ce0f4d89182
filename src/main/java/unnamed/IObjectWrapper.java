/*
 * Binder interface with no calls of its own; its Proxy only passes the remote binder and
 * DESCRIPTOR to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * An object handed across a binder; ObjectWrapper is the local side.
 */
public interface IObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    final class Proxy extends BinderProxyBase implements IObjectWrapper {
        public Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
