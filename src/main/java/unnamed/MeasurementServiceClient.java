/*
 * Client for the measurement service, built on GmsClientBase with service id 93. The base class
 * uses the start action to bind and the descriptor to identify the interface.
 * createServiceInterface turns the returned binder into a MeasurementService, or returns null when
 * there is no binder.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends GmsClientBase {
    public MeasurementServiceClient(Context context, Looper looper, GmsClientBase.ConnectionCallbacks connectionCallbacks, GmsClientBase.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 93, connectionCallbacks, connectionFailedListener, null);
    }

    @Override // unnamed.GmsClientBase
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // queryLocalInterface returns the implementation object when the binder is in this
        // process; otherwise calls go through a proxy that wraps the binder.
        return queryLocalInterface instanceof MeasurementService ? (MeasurementService) queryLocalInterface : new MeasurementServiceProxy(iBinder);
    }

    @Override // unnamed.GmsClientBase
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override // unnamed.GmsClientBase
    public final String getServiceDescriptor() {
        // Must equal the descriptor string queried in createServiceInterface.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override // unnamed.GmsClientBase
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }
}
