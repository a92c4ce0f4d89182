/*
 * Serves as WorkManager's task executor. Main-thread work is posted to a Handler on the main
 * looper. Background work runs through a SerialExecutor built around the executor given to the
 * constructor. The main-thread Executor view posts through the same handler as postToMainThread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements TaskExecutor {
   public final Handler mainHandler = new Handler(Looper.getMainLooper());

   public final SerialExecutor delegate;

   public final Executor mainExecutor = new Executor() {
         @Override
         public void execute(Runnable command) {
            MainThreadExecutor.this.mainHandler.post(command);
         }
   };

   public MainThreadExecutor(Executor executor) {
      // Wrapping the executor in a SerialExecutor runs background tasks one at a time, in
      // submission order.
      this.delegate = new SerialExecutor(executor);
   }

   @Override
   public void postToMainThread(Runnable runnable) {
      this.mainHandler.post(runnable);
   }

   @Override
   public Executor getMainThreadExecutor() {
      return this.mainExecutor;
   }

   @Override
   public void executeOnBackgroundThread(Runnable runnable) {
      this.delegate.execute(runnable);
   }

   @Override
   public SerialExecutor getBackgroundExecutor() {
      return this.delegate;
   }
}
