/*
 * Lets Retrofit service methods return CompletableFuture instead of Call. The factory's get
 * inspects the declared return type. It declines any type that is not a future, builds a
 * ResponseFutureAdapter for CompletableFuture<Response<T>>, and builds a FutureAdapter for any
 * other CompletableFuture<T>. In both cases the adapter is keyed on T. Each adapter's adapt wraps
 * the call in a future, hands that future to a callback and enqueues the call with it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

@IgnoreJRERequirement
public final class CompletableFutureCallAdapterFactory extends CallAdapter.Factory {
   public static final CallAdapter.Factory FACTORY = new CompletableFutureCallAdapterFactory();

   @Override
   @Nullable
   public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
      // Returning null declines this return type, so Retrofit moves on to the next registered
      // factory.
      if (getRawType(returnType) != CompletableFuture.class) {
         return null;
      } else if (!(returnType instanceof ParameterizedType)) {
         throw new IllegalStateException("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
      } else {
         // Taking the upper bound handles wildcards: for CompletableFuture<? extends User> the
         // inner type is User.
         Type innerType = getParameterUpperBound(0, (ParameterizedType)returnType);
         if (getRawType(innerType) != Response.class) {
            return new CompletableFutureCallAdapterFactory.FutureAdapter<>(innerType);
         } else if (!(innerType instanceof ParameterizedType)) {
            throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
         } else {
            // For CompletableFuture<Response<User>> the body type becomes User, and the adapter is
            // built on it.
            Type responseType = getParameterUpperBound(0, (ParameterizedType)innerType);
            return new CompletableFutureCallAdapterFactory.ResponseFutureAdapter<>(responseType);
         }
      }
   }

   @IgnoreJRERequirement
   public static final class ResponseFutureAdapter<R> implements CallAdapter {
      public final Type type;

      public ResponseFutureAdapter(Type type) {
         this.type = type;
      }

      @Override
      public Type responseType() {
         return this.type;
      }

      @Override
      public Object adapt(Call call) {
         ResponseFuture future = new ResponseFuture(this, call);
         // The call is enqueued as soon as adapt runs, so the request starts when the service
         // method is invoked, not when the future is read.
         call.enqueue(new ResponseFutureCallback(this, future));
         return future;
      }
   }

   @IgnoreJRERequirement
   public static final class FutureAdapter<R> implements CallAdapter {
      public final Type type;

      public FutureAdapter(Type type) {
         this.type = type;
      }

      @Override
      public Type responseType() {
         return this.type;
      }

      @Override
      public Object adapt(Call call) {
         CallFuture future = new CallFuture(this, call);
         call.enqueue(new CallFutureCallback(this, future));
         return future;
      }
   }
}
