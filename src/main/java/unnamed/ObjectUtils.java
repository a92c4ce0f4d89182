/*
 * Static helpers in two groups: preference and SQL helpers that read the saved team-list sort and
 * assemble Room queries with bound arguments, and safe-parcel readers. The readers work as a
 * sequence on one Parcel: validateObjectHeader (or readHeader) gives the end position, each field
 * header is passed to the matching reader or to skipUnknown, and finishHeader checks that reading
 * stopped exactly at that end.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;

import androidx.paging.PagedList;
import androidx.room.RoomSQLiteQuery;

import java.util.List;


/**
 * Small helpers for values, preferences and the list queries.
 */
public class ObjectUtils {

    public static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The saved team-list sort, team name ascending until one is chosen. */
    public static SortOption loadSortSetting(Context context) {
        SharedPreferences preferences = preferences(context);
        return new SortOption(null, preferences.getString("SORT_COLUMN", "team_name"), preferences.getString("SORT_DIRECTION", "ASC"));
    }

    /**
     * A result of -1 stands for a key that was never stored.
     */
    public static long readPreference(Context context, String key) {
        return preferences(context).getLong(key, -1);
    }

    /** Joins a further WHERE clause to one already written. */
    public static void appendSeparator(StringBuilder sb, boolean preceded) {
        // With preceded false nothing is written, so the first clause needs no leading AND.
        if (preceded) {
            sb.append(" AND ");
        }
    }

    public static String buildOrderBy(String column, String direction) {
        // Only the exact string "DESC" sorts descending; anything else, including "desc" or null,
        // gives ASC. The column is used as passed.
        return column + " " + ("DESC".equals(direction) ? "DESC" : "ASC");
    }

    /** The query sql + tail, with args bound to its "?" in order. */
    public static RoomSQLiteQuery buildQuery(List args, String sql, StringBuilder tail) {
        // The argument count sizes the query's bind slots, and SQLite bind indexes start at 1,
        // hence i + 1 below. Each argument is bound as its String.valueOf text, so a null becomes
        // "null".
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql + tail, args.size());
        for (int i = 0; i < args.size(); i++) {
            query.bindString(i + 1, String.valueOf(args.get(i)));
        }
        return query;
    }

    public static PagedList.Config createPagingConfig() {
        // Pages of 30 rows, with no null placeholders for rows not yet loaded.
        return new PagedList.Config.Builder().setPageSize(30).setEnablePlaceholders(false).build();
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    // Safe-parcel readers. A field starts with an int header: the field id in the low 16 bits, the
    // size in the high 16 bits, or 0xFFFF there and the size in the next int. An object is a field
    // of id 20293 whose size covers all of its fields.

    /**
     * Thrown when a parcel does not hold the layout read from it.
     */
    public static final class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    public static int readSize(Parcel parcel, int header) {
        // A high half of 0xFFFF means the size did not fit, so it is read from the next int,
        // advancing the parcel. Example: header 0x00080002 gives field id 2 and size 8.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /**
     * Reads an object header and returns the position where the object's fields end.
     */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != 20293) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        // Example: header 0x00184F45 carries id 0x4F45 (20293) and size 0x18, so the object's
        // fields end 24 bytes past start.
        int end = start + size;
        // end < start catches a negative size from a separate size int or a sum that wraps; end
        // past dataSize means the object claims bytes the parcel lacks.
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static int readHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static void finishHeader(Parcel parcel, int end) {
        // Any mismatch fails, reading too little as well as too much, so an object whose fields
        // were not all consumed or skipped is rejected.
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves past the payload without reading it, keeping later fields aligned; this is how
        // unknown ids are tolerated.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void skipUnknown(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    /**
     * Ints and booleans must occupy exactly 4 bytes and longs 8; any other size means the field is
     * not of the type being read.
     */
    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size, parcel);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A size of 0 stands for null; the position then stays just past the header and any size
        // int.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Jumping to start + size, instead of trusting how far readString moved, keeps the parcel
        // aligned even when the payload holds padding.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The creator reads from the current position; whatever it consumes, the next field starts
        // at start + size.
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T requireNonNull(T reference) {
        return PreferenceUtils.checkNotNull(reference);
    }
}
