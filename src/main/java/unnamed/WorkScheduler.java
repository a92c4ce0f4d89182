package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

/**
 * WorkManager's work lookups under the names the view models use.
 */
public class WorkScheduler {
    public final WorkManager workManager;

    public WorkScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(WorkManager.getInstance(context));
    }

    public LiveData<List<WorkInfo>> workForTag(String tag) {
        return workManager.getWorkInfosByTagLiveData(tag);
    }

    public LiveData<List<WorkInfo>> getWorkInfosLive(String uniqueWorkName) {
        return workManager.getWorkInfosForUniqueWorkLiveData(uniqueWorkName);
    }
}
