package unnamed;

import android.os.IBinder;

/**
 * Binder proxy for the IMeasurementService interface.
 */
public final class MeasurementServiceProxy extends BinderProxyBase implements MeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }
}
