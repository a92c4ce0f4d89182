/*
 * Rebuilds a zzjn object from a Parcel laid out as a header followed by tagged fields.
 * validateObjectHeader returns the end offset, and the loop reads field headers until dataPosition
 * reaches that offset. Each field id picks a reader, and ids it does not know are skipped, so a
 * parcel with extra fields still parses. A field that never appears keeps its default of null, 0
 * or false. ensureAtEnd then checks the final position before the constructor receives all ten
 * values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzjn;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = PreferenceUtils.validateObjectHeader(parcel);
        String str = null;
        zzjn[] zzjnArray = null;
        int i = 0;
        int i2 = 0;
        boolean z = false;
        int i3 = 0;
        int i4 = 0;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header select the field; the whole header is passed to each
            // reader, which takes what it needs from it.
            switch (65535 & readInt) {
                case 2:
                    str = PreferenceUtils.createString(parcel, readInt);
                    break;
                case 3:
                    i = PreferenceUtils.readInt(parcel, readInt);
                    break;
                case 4:
                    i2 = PreferenceUtils.readInt(parcel, readInt);
                    break;
                case 5:
                    z = PreferenceUtils.readBoolean(parcel, readInt);
                    break;
                case 6:
                    i3 = PreferenceUtils.readInt(parcel, readInt);
                    break;
                case 7:
                    i4 = PreferenceUtils.readInt(parcel, readInt);
                    break;
                case 8:
                    // Field 8 is a nested array of zzjn read through zzjn.CREATOR.
                    zzjnArray = PreferenceUtils.createTypedArray(parcel, readInt, zzjn.CREATOR);
                    break;
                case 9:
                    z2 = PreferenceUtils.readBoolean(parcel, readInt);
                    break;
                case 10:
                    z3 = PreferenceUtils.readBoolean(parcel, readInt);
                    break;
                case 11:
                    z4 = PreferenceUtils.readBoolean(parcel, readInt);
                    break;
                default:
                    PreferenceUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        PreferenceUtils.ensureAtEnd(parcel, end);
        // The argument order must match zzjn's constructor, not the field ids; for example, field
        // 8's array is the seventh argument.
        return new zzjn(str, i, i2, z, i3, i4, zzjnArray, z2, z3, z4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Array slots start as null.
        return new zzjn[i];
    }
}
