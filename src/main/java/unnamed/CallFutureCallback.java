/*
 * Retrofit callback that turns a Call's outcome into the state of a CallFuture; Retrofit runs
 * exactly one of the two methods for each call.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Completes the future with the body of a successful response, and exceptionally with an
 * HttpException for any other response or with the failure.
 */
public final class CallFutureCallback implements Callback<Object> {
    public final CallAdapter adapter;
    public final CallFuture future;

    public CallFutureCallback(CallAdapter adapter, CallFuture future) {
        this.adapter = adapter;
        this.future = future;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // isSuccessful means a 2xx code; a success without a body, such as 204, completes with
        // null.
        if (response.isSuccessful()) {
            future.complete(response.body());
        } else {
            // The HttpException keeps the response, so callers can read its code and error body.
            future.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        future.completeExceptionally(t);
    }
}
