/*
 * Runnable that, when run, asks the work manager's processor to start the given work spec with its
 * runtime extras. All three values are fixed at construction.
 */
package unnamed;

import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

public class StartWorkRunnable implements Runnable {
   public WorkManagerImpl workManager;
   public WorkerParameters.RuntimeExtras runtimeExtras;
   public String workSpecId;

   @Override
   public void run() {
      this.workManager.getProcessor().startWork(this.workSpecId, this.runtimeExtras);
   }
   public StartWorkRunnable(WorkManagerImpl manager, String id, WorkerParameters.RuntimeExtras extras)
   {
      workManager = manager;
      workSpecId = id;
      runtimeExtras = extras;
   }
}
