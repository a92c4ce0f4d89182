package unnamed;

import android.os.IInterface;

/**
 * The IMeasurementService interface.
 */
public interface MeasurementService extends IInterface {
}
