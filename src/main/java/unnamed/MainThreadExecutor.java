package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements TaskExecutor {
   /**
    * This handler is bound to the main looper, so commands sent through mainExecutor run on the UI
    * thread.
    */
   public final Handler mainHandler = new Handler(Looper.getMainLooper());

   public final SerialExecutor delegate;

   public final Executor mainExecutor = new Executor() {
         @Override
         public void execute(Runnable command) {
            MainThreadExecutor.this.mainHandler.post(command);
         }
   };

   public MainThreadExecutor(Executor executor) {
      // The given executor is wrapped in a SerialExecutor.
      this.delegate = new SerialExecutor(executor);
   }
}
