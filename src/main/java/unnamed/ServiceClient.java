/*
 * Holds the connected measurement service and drops the connection once an idle hour has passed.
 * Connecting, and every finished call, schedules the delayed disconnect for an hour later.
 */
package unnamed;

import android.os.IInterface;

/**
 * The host's connection to the measurement service: the service arrives through the connection
 * callbacks, and each finished call keeps the connection for another idle hour.
 */
public class ServiceClient extends ServiceBase implements GmsClientBase.ConnectionCallbacks {
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, which is one hour.
     */
    public static final long IDLE_MILLIS = 60 * 60 * 1000L;
    public MeasurementService service;
    public GmsClientBase connection;
    public final DelayedTask idleDisconnect;

    public ServiceClient(AppServiceHost host) {
        super(host);
        idleDisconnect = new DelayedTask(this) {
            @Override
            public void run() {
                disconnect();
            }
        };
    }

    public void disconnect() {
        service = null;
        // A second call does no harm, because connection is null after the first call and is
        // skipped.
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    @Override
    public void onConnected(IInterface service) {
        this.service = (MeasurementService) service;
        onServiceCallFinished();
    }

    @Override
    public void onConnectionSuspended() {
        // Only the service reference is dropped here; the connection is kept, and a later
        // onConnected sets the service again.
        service = null;
    }

    public void onServiceCallFinished() {
        idleDisconnect.schedule(IDLE_MILLIS);
    }
}
