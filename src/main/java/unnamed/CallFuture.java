/*
 * CompletableFuture tied to a Retrofit Call and filled by CallFutureCallback.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * The future of an enqueued call; cancelling it with interruption cancels the call.
 */
public class CallFuture extends CompletableFuture<Object> {
    public final CallAdapter adapter;
    public final Call call;

    public CallFuture(CallAdapter adapter, Call call) {
        this.adapter = adapter;
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Without interruption only the future is cancelled; the HTTP call keeps running, and its
        // later result has no effect on the finished future.
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
