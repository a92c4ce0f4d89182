/*
 * Bridges a Retrofit callback to a ResponseFuture. Every HTTP response, including one with an
 * error status code, completes the future normally, and only the failures reported through
 * onFailure complete it exceptionally.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/** Completes the future with any response, and exceptionally only with a failure. */
public final class ResponseFutureCallback implements Callback<Object> {
    public final CallAdapter adapter;
    public final ResponseFuture future;

    public ResponseFutureCallback(CallAdapter adapter, ResponseFuture future) {
        this.adapter = adapter;
        this.future = future;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // There is no isSuccessful check here, so callers must inspect the status code themselves.
        future.complete(response);
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        future.completeExceptionally(t);
    }
}
