/*
 * Adds a plain boolean reader to ParcelCodec's writer; each read consumes one int.
 */
package unnamed;

import android.os.Parcel;

/**
 * ParcelCodec with the plain readers of binder calls.
 */
public final class ParcelUtils extends ParcelCodec {
    /**
     * A boolean goes over the wire as an int; any non-zero value is true.
     */
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
