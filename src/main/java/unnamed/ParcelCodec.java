/*
 * Static helper writing the binder of an IInterface, null-safe, so the receiving side reads a null
 * binder for a missing interface.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes binder interfaces into parcels.
 */
public class ParcelCodec {
    /**
     * Writes the interface's binder, or a null binder for a null interface.
     */
    public static void writeStrongInterface(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
