/*
 * Rebuilds a zzhl from a Parcel in the field-tagged layout that ObjectUtils reads.
 * validateObjectHeader gives the offset where the object ends. Each field then arrives as an int
 * header whose low 16 bits name it, so fields can come in any order and absent ones keep their
 * defaults.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzhl;

public final class AppInfoParcelCreator implements Parcelable.Creator {
	@Override
	public final Object[] newArray(int n) {
		return new zzhl[n];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		String firstText = null;
		int end = ObjectUtils.validateObjectHeader(parcel);
		String thirdText = null;
		boolean flag = false;
		String secondText = null;
		String fourthText = null;
		long firstNumber = 0L;
		long secondNumber = 0L;
		Bundle bundle = null;
		while(parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// Only the low 16 bits pick the case, while the full header still goes to each reader.
			// For example, header 0x00080003 masks to 3 and fills firstNumber.
			switch(0xFFFF & header) {
			case 2: {
				firstText = ObjectUtils.readString(parcel, header);
				break;
			}
			case 3: {
				firstNumber = ObjectUtils.readLong(parcel, header);
				break;
			}
			case 4: {
				secondText = ObjectUtils.readString(parcel, header);
				break;
			}
			case 5: {
				thirdText = ObjectUtils.readString(parcel, header);
				break;
			}
			case 6: {
				fourthText = ObjectUtils.readString(parcel, header);
				break;
			}
			case 7: {
				bundle = ObjectUtils.readBundle(parcel, header);
				break;
			}
			case 8: {
				flag = ObjectUtils.readBoolean(parcel, header);
				break;
			}
			case 9: {
				secondNumber = ObjectUtils.readLong(parcel, header);
				break;
			}
			default: {
				// Unknown ids are skipped, not rejected, so a parcel carrying extra fields still
				// parses.
				ObjectUtils.skipUnknown(parcel, header);
			}
			}
		}
		// Called only after the loop has consumed everything up to end.
		ObjectUtils.finishHeader(parcel, end);
		return new zzhl(firstText, firstNumber, secondText, thirdText, fourthText, bundle, flag, secondNumber);
	}
}
