/*
 * A CallFuture subclass that adds nothing; ResponseFutureCallback completes it with the whole
 * Response.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.CallAdapter;

/** A CallFuture completed with the whole Response. */
public final class ResponseFuture extends CallFuture {
    public ResponseFuture(CallAdapter adapter, Call call) {
        super(adapter, call);
    }
}
