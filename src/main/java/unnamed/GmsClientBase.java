/*
 * Base for clients of a Google Play services service. connect binds with the subclass's action
 * inside the services package. The ServiceConnection callbacks post onto the given looper, where
 * service is set or cleared and the connection callbacks run. Subclasses turn the binder into the
 * service interface.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * A client of one Google Play services service: connect binds to the service named by
 * getStartServiceAction in the services package and, on the looper, hands its interface to the
 * connection callbacks, or tells the failed listener when the service cannot be bound.
 */
public abstract class GmsClientBase implements ServiceConnection {
    public interface ConnectionCallbacks {
        void onConnected(IInterface service);

        void onConnectionSuspended();
    }

    public interface ConnectionFailedListener {
        void onConnectionFailed(int errorCode);
    }

    /** The error code of a service that cannot be bound. */
    public static final int SERVICE_MISSING = 1;

    public final Context context;
    public final Handler handler;
    public final int serviceId;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener connectionFailedListener;
    public final String accountName;
    public IInterface service;

    protected GmsClientBase(Context context, Looper looper, int serviceId, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener, String accountName) {
        this.context = context;
        // Every connection callback runs on this looper's thread.
        this.handler = new Handler(looper);
        this.serviceId = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.accountName = accountName;
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public void connect() {
        Intent intent = new Intent(getStartServiceAction()).setPackage("com.google.android.gms");
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            // A refused bind is reported through a post, so the failed listener runs on the looper
            // after connect has returned.
            handler.post(() -> connectionFailedListener.onConnectionFailed(SERVICE_MISSING));
        }
    }

    public void disconnect() {
        // Cleared before unbinding, because unbindService brings no onServiceDisconnected, so a
        // deliberate disconnect reports no suspension.
        service = null;
        context.unbindService(this);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        handler.post(() -> {
            // The binder is wrapped on the looper as well, so service changes together with
            // onConnected on one thread.
            service = createServiceInterface(binder);
            connectionCallbacks.onConnected(service);
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The platform calls this when the bound process dies. The binding stays, and a later
        // onServiceConnected may follow.
        handler.post(() -> {
            service = null;
            connectionCallbacks.onConnectionSuspended();
        });
    }
}
