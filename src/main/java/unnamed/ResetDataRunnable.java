/*
 * Runnable that asks a connected measurement service to reset data for the given metadata and logs
 * an error when it cannot.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

public final class ResetDataRunnable implements Runnable {
    public final zzn metadata;

    public final ServiceClient client;

    public ResetDataRunnable(ServiceClient client, zzn metadata) {
        this.client = client;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        MeasurementService service = client.service;
        // With no service, it logs and returns without calling onServiceCallFinished. On a remote
        // exception, it logs and still reports the call as finished.
        if (service == null) {
            client.getLog().errorLog.log("Failed to reset data on the service: not connected to service");
            return;
        }
        try {
            service.resetData(this.metadata);
        } catch (RemoteException e) {
            this.client.getLog().errorLog.logWithArg("Failed to reset data on the service: remote exception", e);
        }
        this.client.onServiceCallFinished();
    }
}
