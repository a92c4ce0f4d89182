/*
 * Rebuilds a Status from a parcel written as a header-delimited run of tagged fields. It reads
 * fields until the end position, assigns each one by its id, and skips unknown ids so extra fields
 * do not break the read. Fields absent from the parcel keep their defaults of zero or null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ObjectUtils.readHeader(parcel);
      int versionCode = 0;
      int statusCode = 0;
      String statusMessage = null;
      PendingIntent pendingIntent = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits of each header give the field id, and the full header is passed to each
         // reader.
         switch('\uffff' & header) {
         case 1:
            statusCode = ObjectUtils.readInt(parcel, header);
            break;
         case 2:
            statusMessage = ObjectUtils.readString(parcel, header);
            break;
         case 3:
            pendingIntent = ObjectUtils.readParcelable(parcel, header, PendingIntent.CREATOR);
            break;
         case 1000:
            versionCode = ObjectUtils.readInt(parcel, header);
            break;
         default:
            ObjectUtils.skipUnknownField(parcel, header);
         }
      }

      ObjectUtils.finishHeader(parcel, end);
      return new Status(versionCode, statusCode, statusMessage, pendingIntent);
   }

   @Override
   public final Object[] newArray(int size) {
      return new Status[size];
   }
}
