/*
 * Broadcast receiver that hands every connectivity broadcast to SyncWorker.
 */
package co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for connectivity changes: when a network comes up, a one-off sync is enqueued
 * (enqueueSync does nothing while there is none).
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Called for every broadcast, including loss of the network, and leaves the connectivity
        // check to enqueueSync.
        SyncWorker.enqueueSync(context);
    }
}
