/*
 * Rebuilds an object holding three booleans from a parcel laid out as a bounded object header
 * followed by tagged fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzmu;

public final class BooleanOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean secondFlag = false;
        boolean firstFlag = false;
        // readObjectHeader returns the parcel position where this object ends, and the loop reads
        // field headers until it reaches that position.
        int end = PreferenceUtils.readObjectHeader(parcel);
        boolean thirdFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field id. Ids 2, 3 and 4 set the three flags,
            // other ids are skipped, and a missing id leaves its flag false.
            switch (65535 & header) {
                case 2:
                    firstFlag = PreferenceUtils.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = PreferenceUtils.readBoolean(parcel, header);
                    break;
                case 4:
                    thirdFlag = PreferenceUtils.readBoolean(parcel, header);
                    break;
                default:
                    PreferenceUtils.skipField(parcel, header);
                    break;
            }
        }
        PreferenceUtils.ensureAtEnd(parcel, end);
        // The constructor takes the flags in id order 2, 3, 4, so a parcel holding only id 3 set
        // true yields (false, true, false).
        return new zzmu(firstFlag, secondFlag, thirdFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzmu[size];
    }
}
