/*
 * Tests the hand-written Binder proxies and stubs within one process. In the proxy tests, a local
 * Binder plays the other side: it checks the interface token, reads the parcel in the order the
 * proxy writes it and records what arrives. The proxy's return value is then compared with what
 * that Binder replied. Stub tests send parcels in and check which codes dispatch. The last tests
 * check the Dynamite version choice and the lifecycle replay done by LifecycleCallbackRunnable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderIpcTest {
    @Test
    public void dynamiteLoaderProxySendsTokenAndArgumentsInOrderAndReturnsTheReply() throws RemoteException {
        List<Object> seen = new ArrayList<>();
        ObjectWrapper<String> context = new ObjectWrapper<>("context");
        Binder loader = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws when the token differs, so a proxy writing the wrong
                // descriptor fails the call.
                data.enforceInterface("com.google.android.gms.dynamite.IDynamiteLoader");
                seen.add(code);
                // Code 6 carries no arguments; the others carry a binder, a string and an int, in
                // that order.
                if (code != 6) {
                    seen.addAll(Arrays.asList(data.readStrongBinder(), data.readString(), data.readInt()));
                }
                reply.writeNoException();
                if (code == 2) {
                    reply.writeStrongBinder(context);
                } else {
                    // The reply is 40 plus the code, so each result shows which code was sent: 45
                    // for code 5, 43 for 3 and 46 for 6.
                    reply.writeInt(40 + code);
                }
                return true;
            }
        };
        DynamiteLoaderProxy proxy = new DynamiteLoaderProxy(loader);
        assertEquals(45, proxy.getRemoteModuleVersion(context, "mod", true));
        assertEquals(43, proxy.getLocalModuleVersion(context, "mod", false));
        assertEquals(46, proxy.getLoaderVersion());
        // A binder of this process comes back as its local object.
        assertSame(context, proxy.loadRemoteModule(context, "mod", 9));
        // Booleans travel as ints: true as 1 and false as 0.
        assertEquals(Arrays.asList(5, context, "mod", 1, 3, context, "mod", 0, 6, 2, context, "mod", 9), seen);
    }

    @Test
    public void adLoaderBuilderProxySendsTheCallersClientVersion() throws RemoteException {
        List<Object> seen = new ArrayList<>();
        ObjectWrapper<String> context = new ObjectWrapper<>("context");
        Binder creator = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                // Expected order is code 1, then the context binder, the string, the null binder
                // and the client version 7.
                seen.addAll(Arrays.asList(code, data.readStrongBinder(), data.readString(), data.readStrongBinder(), data.readInt()));
                reply.writeNoException();
                reply.writeStrongBinder(context);
                return true;
            }
        };
        assertSame(context, new AdLoaderBuilderCreatorProxy(creator).newAdLoaderBuilder(context, "unit", null, 7));
        assertEquals(Arrays.asList(1, context, "unit", null, 7), seen);
    }

    @Test
    public void anExceptionWrittenToTheReplyIsThrownByTheProxy() throws RemoteException {
        Binder failing = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // writeException puts an exception header in the reply; the proxy is expected to
                // rethrow it as the same type with its message.
                reply.writeException(new IllegalStateException("boom"));
                return true;
            }
        };
        try {
            new CertDataProxy(failing).getVersion();
            // Reached only if the proxy threw nothing.
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("boom", expected.getMessage());
        }
    }

    @Test
    public void videoCallbacksStubDispatchesFiveCodesAndRefusesOthers() throws RemoteException {
        List<String> calls = new ArrayList<>();
        VideoLifecycleCallbacksStub stub = new VideoLifecycleCallbacksStub() {
            public void onVideoStart() { calls.add("start"); }
            public void onVideoPlay() { calls.add("play"); }
            public void onVideoPause() { calls.add("pause"); }
            public void onVideoEnd() { calls.add("end"); }
            public void onVideoMute(boolean muted) { calls.add("mute " + muted); }
        };
        // Codes 1 to 6 are each sent with the interface token and an int 1. Codes up to 5 must be
        // handled, and code 6 refused, with transact returning false.
        for (int code = 1; code <= 6; code++) {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
            data.writeInt(1);
            assertEquals(code <= 5, stub.asBinder().transact(code, data, Parcel.obtain(), 0));
        }
        // Only code 5 reads the int, which arrives as mute true.
        assertEquals(Arrays.asList("start", "play", "pause", "end", "mute true"), calls);
    }

    @Test
    public void certificatesApiIsLocalForItsOwnStubAndAProxyOtherwise() {
        GoogleCertificatesApiStub stub = new GoogleCertificatesApiStub() {
            public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) { return false; }
        };
        // asInterface returns the stub itself for its own binder and wraps any other binder in a
        // proxy.
        assertSame(stub, GoogleCertificatesApiStub.asInterface(stub));
        assertTrue(GoogleCertificatesApiStub.asInterface(new Binder()) instanceof GoogleCertificatesApiProxy);
    }

    private static DynamiteModule.b.b_2 select(int local, int remote) throws DynamiteModule.a {
        // The two numbers are returned as the local and remote versions, so the selection depends
        // on them alone.
        return new DynamiteLoadSelector().a(null, "mod", new DynamiteModule.b.a() {
            public int a(android.content.Context context, String moduleId) { return local; }
            public int b(android.content.Context context, String moduleId, boolean flag) { return remote; }
        });
    }

    @Test
    public void dynamiteSelectionPrefersTheLocalVersion() throws DynamiteModule.a {
        // With local 3 and remote 5 the test expects 3, 0 and -1. With no local version (0) and
        // remote 5 it expects 0, 5 and 1, and with neither, 0 in the last place.
        DynamiteModule.b.b_2 local = select(3, 5);
        assertEquals(Arrays.asList(3, 0, -1), Arrays.asList(local.a, local.b, local.c));
        DynamiteModule.b.b_2 remote = select(0, 5);
        assertEquals(Arrays.asList(0, 5, 1), Arrays.asList(remote.a, remote.b, remote.c));
        assertEquals(0, select(0, 0).c);
    }

    private static List<String> replay(int stage, Bundle bundle) {
        List<String> calls = new ArrayList<>();
        // Stage and saved bundle are set directly; the runnable replays the callbacks for the
        // stages reached, and each override records a label.
        LifecycleState state = new LifecycleState();
        state.stage = stage;
        state.bundle = bundle;
        new LifecycleCallbackRunnable(state, new LifecycleCallback() {
            // The saved state is the nested bundle under "key", or null when the outer bundle is
            // null.
            public void d(Bundle saved) { calls.add("create " + (saved == null ? null : saved.getInt("n"))); }
            public void g() { calls.add("start"); }
            public void f() { calls.add("resume"); }
            public void h() { calls.add("stop"); }
            public void e() { calls.add("destroy"); }
        }, "key").run();
        return calls;
    }

    @Test
    public void lifecycleReplayCallsOnlyTheStagesReached() {
        Bundle saved = new Bundle();
        Bundle nested = new Bundle();
        nested.putInt("n", 7);
        saved.putBundle("key", nested);
        // Stage 0 calls nothing; stage 3 creates with the nested bundle (n = 7), starts and
        // resumes; stage 5 adds stop and destroy.
        assertEquals(Arrays.asList(), replay(0, saved));
        assertEquals(Arrays.asList("create 7", "start", "resume"), replay(3, saved));
        assertEquals(Arrays.asList("create null", "start", "resume", "stop", "destroy"), replay(5, null));
    }
}
