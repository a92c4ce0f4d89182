/*
 * Exercises service and ad-script glue under Robolectric. A measurement-service reset is sent
 * through a Binder proxy, a config flag is read, JavaScript messages from a web view are routed to
 * a video ad's handlers, a failing ad-URL call is closed out, and a search-ad builder falls back
 * when its remote factory fails. The tests share one application context and AppServiceHost, and
 * check results only through the objects each component updates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceAndJsTrackingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppServiceHost host = new AppServiceHost(context, new LogSink("test"));

    @Test
    public void resetDataReachesTheServiceThroughTheProxyAndKeepsTheConnectionOnlyAfterACall() {
        List<Object> seen = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The proxy must write the interface token first; enforceInterface throws when it
                // differs, so a wrong token fails the call instead of being recorded.
                data.enforceInterface("com.google.android.gms.measurement.internal.IMeasurementService");
                seen.addAll(Arrays.asList(code, data.readInt(), data.readString(), data.readString()));
                reply.writeNoException();
                return true;
            }
        };
        ServiceClient client = new ServiceClient(host);
        new ResetDataRunnable(client, new zzn("app.pkg", "1:gmp")).run();
        // With no service set, the reset schedules no idle disconnect, so its time stays 0.
        assertEquals(0, client.idleDisconnect.scheduledTime);
        client.service = new MeasurementServiceProxy(service);
        new ResetDataRunnable(client, new zzn("app.pkg", "1:gmp")).run();
        // Only the second run reached the binder: one transaction with code 18, then an int 1 and
        // the two strings given to zzn.
        assertEquals(Arrays.asList(18, 1, "app.pkg", "1:gmp"), seen);
        assertTrue(client.idleDisconnect.scheduledTime > 0);
    }

    @Test
    public void resultRunnableReadsTheFlagForThisApp() {
        ConfigKeys.TARGET_FLAG.source.values.put(ConfigKeys.TARGET_FLAG.name, "true");
        AtomicReference<Object> result = new AtomicReference<>();
        new ResultRunnable(new ScopedComponent(host), result).run();
        assertEquals(Boolean.TRUE, result.get());
    }

    @Test
    public void jsTrackingUnitRoutesEngineMessagesToItsHandlersUntilDestroyed() throws Exception {
        JsEngine engine = new JsEngine(new AdWebView(context));
        VideoAdConfig config = new VideoAdConfig("unit1");
        JsTrackingAdUnit unit = new JsTrackingAdUnit(config, () -> engine, context);
        assertFalse(unit.isTrackingEnabled());
        // Before the engine settles, the unit's handlers are not registered, so the engine doesn't
        // handle the message.
        assertFalse(engine.handleGmsg("gmsg://mobileads.google.com/adStopped?adUnitId=unit1"));
        engine.settle(1);
        assertTrue(unit.isTrackingEnabled());

        // The engine handles a message for another unit, but config.state stays 0 because the
        // adUnitId doesn't match.
        assertTrue(engine.handleGmsg("gmsg://mobileads.google.com/adPaused?adUnitId=other"));
        assertEquals(0, config.state);
        engine.handleGmsg("gmsg://mobileads.google.com/adPaused?adUnitId=unit1");
        assertEquals(VideoAdConfig.PAUSED, config.state);
        engine.handleGmsg("gmsg://mobileads.google.com/adStopped?adUnitId=unit1");
        assertEquals(VideoAdConfig.STOPPED, config.state);
        engine.handleGmsg("gmsg://mobileads.google.com/adLoaded?adUnitId=unit1&width=320");
        // The width query parameter reaches config.reported as the string "320".
        assertEquals("320", config.reported.get("width"));

        unit.trackEvent(new JSONObject().put("x", 1), false);
        // Events are sent as a script call that passes the JSON as its second argument.
        assertEquals("AFMA_ReceiveMessage(\"AFMA_updateActiveView\",{\"x\":1});",
                shadowOf(engine.webView).getLastEvaluatedJavascript());
        unit.destroy();
        assertFalse(unit.isTrackingEnabled());
        // After destroy the handlers are gone, so the engine no longer handles this unit's
        // messages.
        assertFalse(engine.handleGmsg("gmsg://mobileads.google.com/adClicked?adUnitId=unit1"));
    }

    @Test
    public void aFailedAdUrlCallEndsThePendingRequest() throws Exception {
        // The answer starts as "none", so a null afterwards shows the callback fired with no
        // result.
        AtomicReference<Object> answer = new AtomicReference<>("none");
        AdUrlRequest request = new AdUrlRequest("r1", new JSONObject().put("q", 1), answer::set);
        new AdUrlCallback(request).onResult(new JsEngine(new AdWebView(context)) {
            @Override
            public void invoke(String function, JSONObject args) {
                throw new IllegalStateException("engine gone");
            }
        });
        assertEquals(null, answer.get());
        // The request is also removed from the shared pending map, so nothing keeps waiting on it.
        assertFalse(AdUrlRequests.pending.waiting.containsKey("r1"));
    }

    @Test
    public void searchAdBuilderFallsBackWhenTheRemoteApiFails() {
        AdLoaderBase loader = new AdLoaderBase(new AdManagerCreator());
        // Every method of this proxy throws RemoteException. Proxy rethrows it as is where the
        // method declares it, and otherwise wraps it in UndeclaredThrowableException.
        AdManagerFactory failing = (AdManagerFactory) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{AdManagerFactory.class}, (p, m, a) -> {
                    throw new android.os.RemoteException("gone");
                });
        Object manager = new SearchAdManagerCreator(loader, context, null, "unit1").build(failing);
        // The failed remote build yields a NoOpAdManager instead of an exception.
        assertTrue(manager instanceof NoOpAdManager);
    }
}
