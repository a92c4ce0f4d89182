/*
 * Binder interface with the single call resetData, sent as transaction code 18.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

/**
 * The IMeasurementService interface.
 */
public interface MeasurementService extends IInterface {
    int RESET_DATA = 18;

    /** Deletes the measurement data kept for the app the metadata names. */
    void resetData(zzn metadata) throws RemoteException;
}
