/*
 * Checks four helpers of the package against hand-worked inputs. A byte view spread over several
 * buffer segments must behave like one flat byte array, and the cipher helper must round-trip and
 * throw CryptoException on bad keys or input. The call adapter factory must turn Retrofit calls
 * into CompletableFutures, and two comparators must give a fixed sort order. Small static helpers
 * build the inputs, and a fake Call answers at once on the calling thread, so every future is
 * already complete when it is read. The tests share no state and may run in any order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class UtilitiesTest {
    /**
     * Encodes as UTF-8, so for the ASCII strings used here each character is one byte.
     */
    static ByteString bytes(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void segmentedByteStringEqualsHashesAndSlicesLikeItsFlatBytes() {
        Buffer buffer = new Buffer();
        for (String part : new String[]{"hel", "lo ", "world"}) {
            bytes(part).write(buffer);
        }
        // Three writes of 3, 3 and 5 bytes give the 11 bytes of "hello world", and the test
        // expects each write to end up as its own segment.
        SegmentedByteString segmented = new SegmentedByteString(buffer, 11);
        ByteString flat = bytes("hello world");
        assertEquals(3, segmented.segments.length);
        // Checked in both directions because equality must hold symmetrically between the
        // segmented and the flat form.
        assertTrue(segmented.equals(flat) && flat.equals(segmented));
        assertEquals(flat.hashCode(), segmented.hashCode());
        // Bytes 3 to 7 cross from the second segment ("lo ") into the third ("world"), and index 6
        // is the first byte of the third segment.
        assertEquals(bytes("lo wo"), segmented.substring(3, 8));
        assertEquals('w', segmented.getByte(6));
        assertArrayEquals(flat.data, segmented.toByteArray());
        assertFalse(segmented.equals(bytes("hello there")));
        // The same buffer is read again, so building the first view must leave its bytes in place;
        // a count of 5 ends inside the second segment and yields "hello".
        assertEquals(bytes("hello"), new SegmentedByteString(buffer, 5));

        Buffer copy = new Buffer();
        // Writing the view into a new buffer must copy all 11 bytes, which a fresh view over the
        // copy then matches.
        segmented.write(copy);
        assertEquals(11L, copy.size);
        assertEquals(flat, new SegmentedByteString(copy, 11));
    }

    @Test
    public void cipherRoundTripsAndRejectsBadKeysAndShortInput() throws Exception {
        CipherUtil util = new CipherUtil();
        byte[] key = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);
        byte[] plain = "twenty bytes of text".getBytes(StandardCharsets.US_ASCII);
        String sealed = util.encrypt(key, plain);
        assertEquals(48, Base64Util.decode(sealed, false).length);
        assertArrayEquals(plain, util.decrypt(key, sealed));
        // Each case must throw CryptoException: a 15-byte key when sealing, a 24-byte key when
        // opening, 16 zero bytes (shorter than the 48-byte sealed form above), and text that is
        // not Base64.
        for (Runnable bad : Arrays.<Runnable>asList(
                () -> crypt(() -> util.encrypt(Arrays.copyOf(key, 15), plain)),
                () -> crypt(() -> util.decrypt(Arrays.copyOf(key, 24), sealed)),
                () -> crypt(() -> util.decrypt(key, Base64Util.encode(new byte[16], false))),
                () -> crypt(() -> util.decrypt(key, "not base64!")))) {
            bad.run();
        }
    }

    /**
     * Needed because Runnable cannot throw the checked CryptoException.
     */
    interface Sealing {
        Object run() throws CryptoException;
    }

    /**
     * fail throws an AssertionError, which the catch does not take, so a call that returns
     * normally fails the test.
     */
    static void crypt(Sealing sealing) {
        try {
            sealing.run();
            fail("no CryptoException");
        } catch (CryptoException expected) {
            // expected
        }
    }

    interface Api {
        CompletableFuture<String> body();

        CompletableFuture<Response<String>> response();

        List<String> other();
    }

    /**
     * Answers with the one stored response, and enqueue calls back synchronously, so the adapted
     * future is complete before adapt returns; clone returns the same object.
     */
    static final class FakeCall implements Call<Object> {
        final Response<Object> response;

        FakeCall(Response<Object> response) {
            this.response = response;
        }

        @Override public Response<Object> execute() { return response; }
        @Override public void enqueue(Callback<Object> callback) { callback.onResponse(this, response); }
        @Override public boolean isExecuted() { return true; }
        @Override public void cancel() { }
        @Override public boolean isCanceled() { return false; }
        @Override public Call<Object> clone() { return this; }
        @Override public Request request() { return null; }
        @Override public Timeout timeout() { return Timeout.NONE; }
    }

    @SuppressWarnings("unchecked")
    static Object adapt(String method, Response<Object> response) throws Exception {
        Type type = Api.class.getMethod(method).getGenericReturnType();
        CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) CompletableFutureCallAdapterFactory.FACTORY.get(type, new java.lang.annotation.Annotation[0], null);
        return adapter.adapt(new FakeCall(response));
    }

    @Test
    public void callAdapterCompletesWithBodyResponseOrHttpError() throws Exception {
        Response<Object> ok = Response.success("hi");
        // A 404 whose body is "gone", with no media type.
        Response<Object> missing = Response.error(404, ResponseBody.create(null, "gone"));
        assertEquals("hi", ((CompletableFuture<?>) adapt("body", ok)).get());
        // When Response is the future's type, even an error response completes the future
        // normally, with the same object.
        assertSame(missing, ((CompletableFuture<?>) adapt("response", missing)).get());
        // When the body is the future's type, a 404 fails the future, so get throws an
        // ExecutionException whose cause is an HttpException carrying the status code.
        try {
            ((CompletableFuture<?>) adapt("body", missing)).get();
            fail("no error");
        } catch (ExecutionException e) {
            assertEquals(404, ((HttpException) e.getCause()).code());
        }
        // A return type that is not CompletableFuture gives null, which tells Retrofit to try the
        // next adapter factory.
        assertNull(CompletableFutureCallAdapterFactory.FACTORY.get(Api.class.getMethod("other").getGenericReturnType(), null, null));
    }

    static RankedEntry ranked(int rank, long order) {
        RankedEntry entry = new RankedEntry();
        entry.rank = rank;
        entry.order = order;
        return entry;
    }

    static RectEntry rect(float left, float top, float right, float bottom) {
        RectEntry entry = new RectEntry();
        entry.left = left;
        entry.top = top;
        entry.right = right;
        entry.bottom = bottom;
        return entry;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void comparatorsOrderByRankThenOrderAndByTopLeftThenLargerArea() {
        // Expected order is by rank, lower first, then by smaller order: (1,3), (1,5), (2,1).
        List<RankedEntry> entries = new ArrayList<>(Arrays.asList(ranked(2, 1), ranked(1, 5), ranked(1, 3)));
        entries.sort(new EntryComparator());
        assertEquals(3L, entries.get(0).order);
        assertEquals(5L, entries.get(1).order);
        assertEquals(2, entries.get(2).rank);

        // large and small share the top-left corner (0,0), so the larger area (25 against 1) comes
        // first. right has top 0 but left 3, and lower comes last with top 2, so top is compared
        // before left.
        RectEntry small = rect(0, 0, 1, 1);
        RectEntry large = rect(0, 0, 5, 5);
        RectEntry right = rect(3, 0, 4, 1);
        RectEntry lower = rect(0, 2, 1, 3);
        List<RectEntry> rects = new ArrayList<>(Arrays.asList(lower, right, small, large));
        rects.sort(new RectSortComparator());
        assertEquals(Arrays.asList(large, small, right, lower), rects);
        // Rectangles with equal edges compare as 0.
        assertEquals(0, new RectSortComparator().compare(small, rect(0, 0, 1, 1)));
    }
}
