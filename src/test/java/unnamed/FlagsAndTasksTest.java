/*
 * Covers small runtime pieces under Robolectric: a string-backed flag and a memoized supplier, a
 * delayed task on the main looper and its cancel, crash logging, delivery through
 * RequestDispatcher, the reflective timing tasks and two event listeners. Time moves only when a
 * shadow looper is idled, so each step of a schedule can be checked exactly. stamp and twice are
 * public and static so the reflective tasks can find them by this class's name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FlagsAndTasksTest {
    /**
     * Fixed at 1250, so a task started at 1000 records an elapsed time of 1250 - 1000 = 250.
     */
    public static Long stamp() {
        return 1250L;
    }

    public static Long twice(Object value) {
        // Receives owner.argument; with 21 it returns 42.
        return 2 * (Long) value;
    }

    @Test
    public void flagGivesDefaultUntilStoredValueAndSupplierBuildsOnce() {
        FlagDefinition<Boolean> flag = CleanupOnExitFlag.cleanupOnExit;
        assertFalse(new CleanupOnExitFlag().get());
        // The flag reads the string stored under its name in its source: "true" gives true, while
        // "yes" gives false.
        flag.source.values.put(flag.name, "true");
        assertTrue(new CleanupOnExitFlag().get());
        flag.source.values.put(flag.name, "yes");
        assertFalse(new CleanupOnExitFlag().get());
        // The flag is a static field, so its stored value is removed to leave later tests on the
        // default.
        flag.source.values.remove(flag.name);
        assertTrue(new EngagementFlags().isEnabled());

        final int[] built = {0};
        // The supplier counts its builds; assertEquals compares arrays by identity, so equal gets
        // prove one shared instance.
        Supplier<Object> once = Providers.memoize(() -> new Object[]{built[0]++});
        assertEquals(once.get(), once.get());
        assertEquals(1, built[0]);
    }

    static class CountingTask extends DelayedTask {
        int runs;

        CountingTask(AppComponents services) {
            super(services);
        }

        @Override
        public void run() {
            runs++;
        }
    }

    @Test
    public void delayedTaskRunsAfterItsDelayAndCancelStopsIt() {
        AppServiceHost host = new AppServiceHost(RuntimeEnvironment.getApplication(), new LogSink("test"));
        CountingTask task = new CountingTask(new AppServicesFacade(host));
        ShadowLooper looper = ShadowLooper.shadowMainLooper();
        task.schedule(1000);
        // 999 ms leaves the task pending; one more millisecond reaches the 1000 ms delay and it
        // runs once.
        looper.idleFor(999, TimeUnit.MILLISECONDS);
        assertEquals(0, task.runs);
        looper.idleFor(1, TimeUnit.MILLISECONDS);
        assertEquals(1, task.runs);
        task.schedule(1000);
        // Cancelling right after a fresh schedule drops the pending run, so two idle seconds leave
        // the count at 1.
        task.cancel();
        looper.idleFor(2, TimeUnit.SECONDS);
        assertEquals(1, task.runs);

        // The handler logs through the host's LogSink tagged "test": an ERROR entry made of the
        // prefix, a colon and the exception's toString.
        new CrashHandler(host.eventManager, "Uncaught exception").uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("test").get(0);
        assertEquals(android.util.Log.ERROR, item.type);
        assertTrue(item.msg.startsWith("Uncaught exception: java.lang.IllegalStateException: boom"));
    }

    static class TextRequest extends QueuedRequest<String> {
        String result;
        Exception error;

        @Override
        public void deliverResponse(String result) {
            this.result = result;
        }

        @Override
        public void deliverError(Exception error) {
            this.error = error;
        }
    }

    @Test
    public void dispatcherDeliversResultOrErrorButNothingToCanceledRequests() {
        // A handler on the main looper holds each delivery until the looper is idled.
        RequestDispatcher dispatcher = new RequestDispatcher(new Handler(Looper.getMainLooper()));
        TextRequest ok = new TextRequest();
        final boolean[] ran = {false};
        // The runnable runs after delivery, and the request's last marker is "done".
        dispatcher.postResponse(ok, new ParsedResponse<>("body", null), () -> ran[0] = true);
        ShadowLooper.idleMainLooper();
        assertEquals("body", ok.result);
        assertTrue(ok.responseDelivered && ran[0]);
        assertEquals("done", ok.markers.get(ok.markers.size() - 1));

        TextRequest failed = new TextRequest();
        Exception error = new Exception("timeout");
        // A null result with an error goes to deliverError; a null runnable is accepted.
        dispatcher.postResponse(failed, new ParsedResponse<String>(null, error), null);
        TextRequest canceled = new TextRequest();
        // Marked canceled before the looper runs, so no result arrives and only the marker records
        // it.
        canceled.canceled = true;
        dispatcher.postResponse(canceled, new ParsedResponse<>("late", null), null);
        ShadowLooper.idleMainLooper();
        assertEquals(error, failed.error);
        assertNull(canceled.result);
        assertTrue(canceled.markers.contains("canceled-at-delivery"));
    }

    @Test
    public void reflectiveTasksStoreTheResultAndRecordATimeOnlyWhenTheMethodExists() throws Exception {
        MethodOwner owner = new MethodOwner(RuntimeEnvironment.getApplication());
        final int[] recorded = {0, 0};
        owner.metricsSink = (kind, id, micros) -> {
            recorded[0] = kind;
            recorded[1] = id;
        };
        RequestTracker tracker = new RequestTracker();
        String self = FlagsAndTasksTest.class.getName();
        // stamp is called by name: the tracker gets 1250 and 250, and metricsSink gets kind 25
        // with id 7.
        new ReflectiveTimestampTask(owner, self, "stamp", tracker, 1000L, 7).call();
        assertEquals(1250L, tracker.timestamp);
        assertEquals(250L, tracker.elapsedTime);
        assertEquals(25, recorded[0]);
        assertEquals(7, recorded[1]);

        recorded[0] = 0;
        RequestTracker untouched = new RequestTracker();
        // An unknown method or an unknown class leaves the tracker at 0 and reports nothing.
        new ReflectiveTimestampTask(owner, self, "missing", untouched, 1000L, 7).call();
        new ReflectiveTimestampTask(owner, "no.such.Type", "stamp", untouched, 1000L, 7).call();
        assertEquals(0L, untouched.timestamp);
        assertEquals(0, recorded[0]);

        owner.argument = 21L;
        // twice receives owner.argument, so the tracker holds 42; this task reports no metric.
        new AdIdReflectionTask(owner, self, "twice", tracker, Integer.MIN_VALUE).call();
        assertEquals(Long.valueOf(42L), tracker.resultValue);
        assertEquals(0, recorded[0]);
    }

    @Test
    public void visibilityAndTimeoutEventsReachTheirOwners() {
        VisibilityTracker tracker = new VisibilityTracker();
        new VisibilityListener(tracker).onResult(true);
        assertTrue(tracker.visible);
        new VisibilityListener(tracker).onResult(false);
        assertFalse(tracker.visible);

        VideoAdConfig config = new VideoAdConfig("unit");
        // The intent passed is null, and the config still ends STOPPED.
        new TimeoutReceiver(config).onReceive(RuntimeEnvironment.getApplication(), null);
        assertEquals(VideoAdConfig.STOPPED, config.state);
    }
}
