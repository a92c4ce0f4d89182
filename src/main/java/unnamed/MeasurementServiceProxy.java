/*
 * Sends resetData over the remote binder as transaction 18, building the parcel through
 * BinderProxyBase's obtainData and sending it with transact.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

/**
 * Binder proxy for the IMeasurementService interface.
 */
public final class MeasurementServiceProxy extends BinderProxyBase implements MeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public void resetData(zzn metadata) throws RemoteException {
        Parcel data = obtainData();
        // A present parcelable is marked by 1 before its fields.
        data.writeInt(1);
        metadata.writeToParcel(data, 0);
        // The parcel transact returns is recycled at once, since nothing is read from it.
        transact(RESET_DATA, data).recycle();
    }
}
