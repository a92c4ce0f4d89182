/*
 * Runs a native ad load as a future on a worker and waits up to 60 seconds for it, then posts the
 * outcome to the main thread as an AdResultDispatch. If the wait times out or fails, it builds a
 * fallback AdResult from fields of the load context and response, carrying an error code. onStop
 * cancels the pending future under a lock it shares with runTask, so a stop that races with
 * submission sees either no future or the new one.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.internal.ads.zzaej;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@AdsComponent
public final class NativeAdTask extends StoppableTask {
    public final zzaej response;

    public final AdLoadContext adContext;

    public final NativeAdLoader nativeAdLoader;

    public final AdLoadListener listener;
    /**
     * Guards the future field between runTask and onStop.
     */
    public final Object lock = new Object();
    public Future<AdResult> future;

    public NativeAdTask(Context context, zzbc adComponent, AdLoadContext adContext, AdSignals adSignals, AdLoadListener listener, AdSettings adSettings) {
        AdContextHelper contextHelper = new AdContextHelper(context);
        this.adContext = adContext;
        this.response = adContext.response;
        this.listener = listener;
        this.nativeAdLoader = new NativeAdLoader(context, adComponent, contextHelper, adSignals, adContext, adSettings);
    }

    @Override
    public final void onStop() {
        synchronized (this.lock) {
            if (this.future != null) {
                this.future.cancel(true);
            }
        }
    }

    @Override
    public final void runTask() {
        int errorCode;
        AdResult result = null;
        try {
            synchronized (this.lock) {
                // Only the assignment is locked; get runs outside the lock, so onStop can cancel
                // while runTask is still waiting.
                this.future = AdExecutors.submit(this.nativeAdLoader);
            }
            result = this.future.get(60000L, TimeUnit.MILLISECONDS);
            // This code is used only if get returns null, in which case the fallback result below
            // carries -2.
            errorCode = -2;
        } catch (TimeoutException e) {
            CommonUtils.logWarning("Timed out waiting for native ad.");
            // Cancels with interruption so the loader is asked to stop rather than left running
            // after the wait has given up.
            this.future.cancel(true);
            errorCode = 2;
        } catch (ExecutionException | InterruptedException | CancellationException e) {
            // A cancel from onStop shows up here as CancellationException and gets code 0, the
            // same as a loader failure or an interruption.
            errorCode = 0;
        }
        if (result == null) {
            result = new AdResult(this.adContext.request.extras, null, null, errorCode, null, null, this.response.n, this.response.m, this.adContext.request.adUnitId, false, null, null, null, null, null, this.response.k, this.adContext.size, this.response.i, this.adContext.timing, this.response.p, this.response.q, this.adContext.extraData, null, null, null, null, this.adContext.response.H, this.adContext.response.I, null, null, this.response.P, this.adContext.options, this.adContext.response.T, false, this.adContext.response.V, null, this.adContext.response.X, this.adContext.response.Y);
        }
        // Whether the result came from the loader or from the fallback, it is always handed to the
        // main thread.
        MainThread.handler.post(new AdResultDispatch(this, result));
    }
}
