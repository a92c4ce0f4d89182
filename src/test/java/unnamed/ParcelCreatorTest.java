/*
 * Builds safe-parcel input by hand and runs it through the creators, checking that each reads its
 * fields by id, skips ids it does not know, reads a strong binder and throws
 * ObjectUtils.ParseException when sizes do not fit. field and extendedField write one field's
 * header and body. object wraps all fields in one outer header with id 20293 and rewinds the
 * parcel so a creator reads it from the start.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.cloudmessaging.zza;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.zzhl;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzmu;

import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /** Writes a safe-parcel field: a header with the body's size, then the body. */
    private static void field(Parcel p, int id, Consumer<Parcel> body) {
        // The body runs twice, first into a scratch parcel to learn its byte size, so it must
        // write the same bytes both times.
        Parcel measure = Parcel.obtain();
        body.accept(measure);
        // Size goes in the high 16 bits and the id in the low 16: a 4-byte int body with id 1
        // gives 4 << 16 | 1, so the size must fit in 16 bits.
        p.writeInt(measure.dataSize() << 16 | id);
        body.accept(p);
    }

    /** The same with the size in the int after the header (0xFFFF in its high 16 bits). */
    private static void extendedField(Parcel p, int id, Consumer<Parcel> body) {
        Parcel measure = Parcel.obtain();
        body.accept(measure);
        // The 0xFFFF marker tells the reader that the real size follows in the next int.
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(measure.dataSize());
        body.accept(p);
    }

    private static Parcel object(Consumer<Parcel> fields) {
        Parcel p = Parcel.obtain();
        field(p, 20293, fields);
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void statusReadsItsFieldsAndSkipsUnknownOnes() {
        Status status = (Status) new StatusCreator().createFromParcel(object(o -> {
            // Ids arrive out of order, with two unknown ones, one sized the extended way, so the
            // creator must find each known id and jump over the rest by their sizes.
            field(o, 1000, q -> q.writeInt(2));
            field(o, 7, q -> q.writeString("unknown"));
            field(o, 1, q -> q.writeInt(8));
            extendedField(o, 9, q -> q.writeString("unknown, sized in the next int"));
            field(o, 2, q -> q.writeString("busy"));
        }));
        assertEquals(Arrays.asList(2, 8, "busy"), Arrays.asList(status.versionCode, status.c, status.d));
        assertNull(status.pendingIntent);
        // The message is the int field, a colon and a space, then the string.
        assertEquals("8: busy", new StatusException(status).getMessage());
    }

    @Test
    public void optionsAndAppInfoReadEveryField() {
        zzmu options = (zzmu) new BooleanOptionsCreator().createFromParcel(object(o -> {
            field(o, 4, q -> q.writeInt(1));
            field(o, 9, q -> q.writeLong(5));
            field(o, 2, q -> q.writeInt(1));
        }));
        assertEquals(Arrays.asList(true, false, true), Arrays.asList(options.first, options.second, options.third));

        Bundle extras = new Bundle();
        extras.putString("k", "v");
        zzhl info = (zzhl) new AppInfoParcelCreator().createFromParcel(object(o -> {
            field(o, 2, q -> q.writeString("a"));
            field(o, 3, q -> q.writeLong(3L));
            field(o, 4, q -> q.writeString("b"));
            field(o, 5, q -> q.writeString("c"));
            field(o, 6, q -> q.writeString("d"));
            // writeBundle stores the extras, which are read back here through getString("k").
            field(o, 7, q -> q.writeBundle(extras));
            field(o, 8, q -> q.writeInt(1));
            field(o, 9, q -> q.writeLong(9L));
        }));
        assertEquals(Arrays.asList("a", 3L, "b", "c", "d", "v", true, 9L), Arrays.asList(info.firstText,
                info.firstNumber, info.secondText, info.thirdText, info.fourthText, info.bundle.getString("k"),
                info.flag, info.secondNumber));
    }

    @Test
    public void configReadsItsFieldsInIdOrder() {
        zzjn size = (zzjn) new ConfigParcelCreator().createFromParcel(object(o -> {
            for (int id = 3; id <= 11; id++) {
                int value = id;
                // Each id from 3 to 11 gets id % 2, except id 8, which gets 0: id 3 gives height
                // 1, id 7 gives widthPixels 1 and id 8 an empty sizes array.
                field(o, id, q -> q.writeInt(value == 8 ? 0 : value % 2));
            }
            field(o, 2, q -> q.writeString("BANNER"));
        }));
        assertEquals(Arrays.asList("BANNER", 1, 0, true, 0, 1, true, false, true), Arrays.asList(size.name,
                size.height, size.heightPixels, size.fluid, size.width, size.widthPixels, size.flag9, size.flag10,
                size.flag11));
        assertArrayEquals(new zzjn[0], size.sizes);
    }

    @Test
    public void binderCreatorReadsTheStrongBinder() {
        Binder binder = new Binder();
        Parcel p = Parcel.obtain();
        // There is no safe-parcel header here; the creator reads the binder directly, and in one
        // process it is the same object.
        p.writeStrongBinder(binder);
        p.setDataPosition(0);
        assertSame(binder, ((zza) new BinderParcelCreator().createFromParcel(p)).binder);
    }

    @Test
    public void aShortOrOverreadParcelFails() {
        Parcel truncated = Parcel.obtain();
        // The outer header claims 64 bytes, but the parcel ends after a 4-byte field header with
        // no body.
        truncated.writeInt(64 << 16 | 20293);
        truncated.writeInt(4 << 16 | 1);
        truncated.setDataPosition(0);
        // The object's size covers only the field header, not the field's int.
        Parcel overread = Parcel.obtain();
        overread.writeInt(4 << 16 | 20293);
        overread.writeInt(4 << 16 | 1);
        overread.writeInt(8);
        overread.setDataPosition(0);
        for (Parcel p : new Parcel[] {truncated, overread}) {
            try {
                new StatusCreator().createFromParcel(p);
                fail();
            } catch (ObjectUtils.ParseException expected) {
            }
        }
    }
}
