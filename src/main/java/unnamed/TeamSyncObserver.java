/*
 * Observes the one-off sync's work infos and mirrors whether any of them is running onto the
 * refresh indicator.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkInfo;

import java.util.List;

/**
 * Shows the pull-to-refresh indicator while a one-off sync runs and hides it when none does.
 */
public class TeamSyncObserver implements Observer<List<WorkInfo>> {
    public final SwipeRefreshLayout refreshLayout;

    public TeamSyncObserver(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onChanged(List<WorkInfo> workInfos) {
        boolean running = false;
        // A null list counts as nothing running.
        if (workInfos != null) {
            for (WorkInfo workInfo : workInfos) {
                // This ORs over every entry, so one running item among finished ones keeps the
                // indicator shown, while enqueued items alone do not.
                running |= workInfo.getState() == WorkInfo.State.RUNNING;
            }
        }
        refreshLayout.setRefreshing(running);
    }
}
