/*
 * Pulls records changed on a remote service since per-table stored time marks and writes them into
 * the local database, inside a one-time background work request. doWork runs the steps in
 * dependency order: pes and pool first, then league only if both passed, then pes league, then
 * team, then pes team and pool team. Team steps fan out to a small thread pool whose tasks call
 * back into the shared synchronized addProgress. Each step saves its own time mark only after its
 * writes finish, and the run returns success only when all seven step flags are true. Otherwise it
 * asks for a retry, and a fully successful run also starts a deletion pass on a background
 * executor.
 */
package co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.AppExecutors;
import unnamed.EntityCount;
import unnamed.Converters;
import unnamed.FootballDaoImpl;
import unnamed.League;
import unnamed.PendingDelete;
import unnamed.Pes;
import unnamed.PesDataRepository;
import unnamed.PesLeague;
import unnamed.PesTeam;
import unnamed.PoolItem;
import unnamed.PoolTeam;
import unnamed.PreferenceUtils;
import unnamed.Team;

/**
 * Instance fields hold one run's state. The step flags decide which later steps run and whether
 * the run succeeds. total and progress feed both the WorkManager progress data and the
 * notification bar.
 */
public class SyncWorker extends Worker {
    public Context context;
    /**
     * Repository used two ways: its service field makes the remote requests, and its dao field is
     * cast to FootballDaoImpl to reach the database object, its adapters and its lookups.
     */
    public PesDataRepository database;
    /**
     * total is the sum of the server's changed-record counts for this run. progress is raised
     * through addProgress, both from the worker thread and from the team pool threads.
     */
    public int total = 0, progress = 0;
    /**
     * A step's flag is set true when its request and writes finish without one of the exceptions
     * its catch names. doWork requires all seven to be true before it reports success.
     */
    public boolean pesSynced = false, leagueSynced = false, pesLeagueSynced = false,
            teamSynced = false, pesTeamSynced = false, poolSynced = false, poolTeamSynced = false;
    // released when the sync chain stops early or a team sync step finishes
    public CountDownLatch doneLatch;
    /**
     * Read by the pes team and pool team conditions, and set true in their else branches when the
     * step runs without its other prerequisite.
     */
    public boolean pesTeamPending = false, poolTeamPending = false;

    /**
     * Returns false, enqueuing nothing, when the repository reports no network; otherwise it
     * schedules one sync and returns true.
     */
    public static boolean enqueueSync(Context context) {
        if (!PesDataRepository.isNetworkConnected(context)) {
            return false;
        }

        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        // WorkManager holds the request back until a network connection is available, even though
        // connectivity was checked a moment earlier.
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SyncWorker.class);
        builder.setInitialDelay(1L, TimeUnit.SECONDS);
        // Throws when adding the one-second delay to the current time in milliseconds would
        // overflow a long.
        long maxDelay = Long.MAX_VALUE - System.currentTimeMillis();
        long initialDelay = TimeUnit.SECONDS.toMillis(1L);
        if (maxDelay <= initialDelay) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
        builder.setConstraints(constraints);
        // Tagged with its unique name too, so the views that look the work up by tag find it.
        builder.addTag("oneTime");

        OneTimeWorkRequest request = builder.build();

        WorkManager workManager = WorkManager.getInstance(context);
        List<OneTimeWorkRequest> requests = Collections.singletonList(request);
        if (requests.isEmpty()) {
            throw new IllegalArgumentException("beginUniqueWork needs at least one OneTimeWorkRequest.");
        }
        // REPLACE means any pending or running work under the same unique name is cancelled and
        // replaced by this request, so at most one sync under that name is kept.
        workManager.beginUniqueWork("oneTime", ExistingWorkPolicy.REPLACE, requests).enqueue();

        return true;
    }

    /**
     * The repository is fetched once here and shared, through the database field, with every sync
     * task this worker creates.
     */
    public SyncWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        this.context = context;
        this.database = PesDataRepository.getInstance(context);
    }

    /**
     * Picks a pool size from the core count. For example, 8 cores gives 4 threads, 3 or 4 cores
     * give 2, and 1 or 2 cores give 1.
     */
    public final int getThreadCount() {
        int count = 1;
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        if (availableProcessors > 4) {
            count = 4;
        } else if (availableProcessors > 2) {
            count = 2;
        }

        return count;
    }

    /**
     * Runs the whole sync on the worker thread and maps the outcome to success or retry. The
     * sequence is: publish SYNC_MAX, run the gated steps, wait on doneLatch, check all flags, then
     * on success start deletions and save the overall mark.
     */
    @Override
    public ListenableWorker.Result doWork() {
        // Resets progress and every step flag so the final check reflects only this run. total is
        // reset only after the counts request returns.
        this.progress = 0;
        this.pesSynced = false;
        this.leagueSynced = false;
        this.pesLeagueSynced = false;
        this.teamSynced = false;
        this.pesTeamSynced = false;
        this.poolSynced = false;
        this.poolTeamSynced = false;

        this.pesTeamPending = false;
        this.poolTeamPending = false;

        // The latch has a count of one, so the first countDown releases it. Any later countDown on
        // a latch already at zero has no effect.
        this.doneLatch = new CountDownLatch(1);

        // Taken before any request is made, and saved as lastModifiedEverything only on full
        // success. The next counts request therefore also covers changes made while this run was
        // fetching.
        String timestamp = getTimestamp();

        try {
            // Asks the server how many records changed since the last fully successful run. When
            // no mark has been stored yet, the fixed default mark is used.
            List<EntityCount> entityCounts = this.database.service.getCounts(PreferenceUtils.getPreference(context, "lastModifiedEverything", "2020-10-04T23:59:59.000Z")).execute().body();
            this.total = 0;
            // A null body leaves total at 0, so the progress bar then has no maximum.
            if (entityCounts != null) {
                for (EntityCount entityCount : entityCounts) {
                    this.total += entityCount.count;
                }
            }

            Map<String, Integer> dataMap = new HashMap<>();
            // Published under SYNC_MAX so observers of this work can size a progress bar before
            // any SYNC_PROGRESS value arrives.
            dataMap.put("SYNC_MAX", this.total);
            Data data = new Data.Builder().putAll(new HashMap<String, Object>(dataMap)).build();
            Data.toByteArray(data);
            setProgressAsync(data);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // Get Pes
            String tempTimestamp = this.getTimestamp();
            List<Pes> pesList = this.database.service.getPes(PreferenceUtils.getPreference(context, "lastModifiedPes", "2020-10-04T23:59:59.000Z")).execute().body();
            // A null or empty list skips the writes and leaves the stored mark unchanged, but the
            // step still counts as synced.
            if (pesList != null && pesList.size() > 0) {
                FootballDaoImpl dao = (FootballDaoImpl) this.database.dao;
                List<Long> keys;
                // insert inside a database transaction
                dao.__db.assertNotMainThread();
                dao.__db.beginTransaction();
                try {
                    // The loop below reads keys by index against pesList, so entry i is taken to
                    // belong to pesList element i.
                    keys = dao.__insertionAdapterOfPes.g(pesList.toArray(new Pes[0]));
                    dao.__db.setTransactionSuccessful();
                } finally {
                    dao.__db.endTransaction();
                }
                for (int i = 0; i < keys.size(); i++) {
                    // A key of zero or less is treated as a row that already exists. Its local
                    // pesKey is copied from the stored row found by pesId, so the update adapter
                    // receives a row with that key. Each such update runs in its own transaction.
                    if (keys.get(i) <= 0) {
                        Pes pes = pesList.get(i);
                        pes.pesKey = this.database.getPesById(pes.pesId).pesKey;
                        dao.__db.assertNotMainThread();
                        dao.__db.beginTransaction();
                        try {
                            dao.__updateAdapterOfPes.e(new Pes[]{pes});
                            dao.__db.setTransactionSuccessful();
                        } finally {
                            dao.__db.endTransaction();
                        }
                    }
                }
                // Progress rises by the whole batch at once, after every item has been written or
                // updated.
                this.addProgress(pesList.size());
                // Saved only after all of this step's writes, so a run that fails before this
                // point keeps the older mark.
                PreferenceUtils.setPreference(context, "lastModifiedPes", tempTimestamp);
            }

            this.pesSynced = true;
        } catch (IOException e) {
            this.pesSynced = false;
            e.printStackTrace();
        }

        try {
            // Get Pool
            String tempTimestamp = this.getTimestamp();
            List<PoolItem> poolList = this.database.service.getPool(PreferenceUtils.getPreference(context, "lastModifiedPool", "2020-10-04T23:59:59.000Z")).execute().body();
            if (poolList != null && poolList.size() > 0) {
                FootballDaoImpl dao = (FootballDaoImpl) this.database.dao;
                List<Long> keys;
                dao.__db.assertNotMainThread();
                dao.__db.beginTransaction();
                try {
                    keys = dao.__insertionAdapterOfPoolItem.g(poolList.toArray(new PoolItem[0]));
                    dao.__db.setTransactionSuccessful();
                } finally {
                    dao.__db.endTransaction();
                }
                // A pool item that was not inserted is looked up by its server id and updated.
                for (int i = 0; i < keys.size(); i++) {
                    if (keys.get(i) <= 0) {
                        PoolItem poolItem = poolList.get(i);
                        // Unlike pes, which matches on pesId, the existing row is found through
                        // the repository's getPlayerById using the server's poolId, and its
                        // localId is copied onto the fetched item.
                        poolItem.localId = this.database.getPlayerById(poolItem.poolId).localId;
                        dao.updatePools(new PoolItem[]{poolItem});
                    }
                }
                this.addProgress(poolList.size());
                PreferenceUtils.setPreference(context, "lastModifiedPool", tempTimestamp);
            }
            this.poolSynced = true;
        } catch (IOException e2) {
            this.poolSynced = false;
            e2.printStackTrace();
        }

        // League and everything after it need both pes and pool to have synced. If either failed,
        // the chain stops and the latch is released in the matching else branch below.
        if (this.pesSynced && this.poolSynced) {
            try {
                // Get League
                String tempTimestamp = this.getTimestamp();
                List<League> leagueList = this.database.service.getLeagues(PreferenceUtils.getPreference(context, "lastModifiedLeague", "2020-10-04T23:59:59.000Z")).execute().body();
                if (leagueList != null && leagueList.size() > 0) {
                    FootballDaoImpl dao = (FootballDaoImpl) this.database.dao;
                    List<Long> keys;
                    dao.__db.assertNotMainThread();
                    dao.__db.beginTransaction();
                    try {
                        keys = dao.__insertionAdapterOfLeague.g(leagueList.toArray(new League[0]));
                        dao.__db.setTransactionSuccessful();
                    } finally {
                        dao.__db.endTransaction();
                    }
                    for (int i = 0; i < keys.size(); i++) {
                        if (keys.get(i) <= 0) {
                            League league = leagueList.get(i);
                            // The lookup goes through the DAO directly here, not through the
                            // repository as the pes step does.
                            league.leagueKey = dao.getLeagueById(league.leagueId).leagueKey;
                            dao.__db.assertNotMainThread();
                            dao.__db.beginTransaction();
                            try {
                                dao.__updateAdapterOfLeague.e(new League[]{league});
                                dao.__db.setTransactionSuccessful();
                            } finally {
                                dao.__db.endTransaction();
                            }
                        }
                    }
                    this.addProgress(leagueList.size());
                    PreferenceUtils.setPreference(context, "lastModifiedLeague", tempTimestamp);
                }
                this.leagueSynced = true;
            } catch (IOException e3) {
                this.leagueSynced = false;
                e3.printStackTrace();
            }

            // Each further step is nested under the previous step's flag. The first failure
            // therefore skips all later steps and falls through to a countDown.
            if (this.leagueSynced) {
                try {
                    // Get Pes League
                    String tempTimestamp = this.getTimestamp();
                    List<PesLeague> pesLeagueList = this.database.service.getPesLeagues(PreferenceUtils.getPreference(context, "lastModifiedPesLeague", "2020-10-04T23:59:59.000Z")).execute().body();
                    if (pesLeagueList != null && pesLeagueList.size() > 0) {
                        FootballDaoImpl dao = (FootballDaoImpl) this.database.dao;
                        List<Long> keys;
                        dao.__db.assertNotMainThread();
                        dao.__db.beginTransaction();
                        try {
                            keys = dao.__insertionAdapterOfPesLeague.g(pesLeagueList.toArray(new PesLeague[0]));
                            dao.__db.setTransactionSuccessful();
                        } finally {
                            dao.__db.endTransaction();
                        }
                        for (int i = 0; i < keys.size(); i++) {
                            if (keys.get(i) <= 0) {
                                PesLeague pesLeague = pesLeagueList.get(i);
                                pesLeague.pesLeagueKey = dao.getPesLeagueById(pesLeague.pesLeagueId).pesLeagueKey;
                                dao.__db.assertNotMainThread();
                                dao.__db.beginTransaction();
                                try {
                                    dao.__updateAdapterOfPesLeague.e(new PesLeague[]{pesLeague});
                                    dao.__db.setTransactionSuccessful();
                                } finally {
                                    dao.__db.endTransaction();
                                }
                            }
                        }
                        this.addProgress(pesLeagueList.size());
                        PreferenceUtils.setPreference(context, "lastModifiedPesLeague", tempTimestamp);
                    }

                    this.pesLeagueSynced = true;
                } catch (IOException e4) {
                    this.pesLeagueSynced = false;
                    e4.printStackTrace();
                }

                // Teams are fetched only after pes leagues have synced.
                if (this.pesLeagueSynced) {
                    try {
                        // Get Team
                        String tempTimestamp = this.getTimestamp();
                        List<Team> teamList = this.database.service.getTeams(PreferenceUtils.getPreference(context, "lastModifiedTeam", "2020-10-04T23:59:59.000Z")).execute().body();
                        if (teamList != null && teamList.size() > 0) {
                            // Teams are written concurrently. Each TeamSyncTask does its own
                            // insert-or-update and adds 1 to progress, which is why addProgress is
                            // synchronized.
                            ExecutorService executor = Executors.newFixedThreadPool(this.getThreadCount());
                            List<Future<?>> results = new ArrayList<>();

                            for (int i = 0; i < teamList.size(); i++) {
                                // One task per team. The order in which teams reach the database
                                // across threads is not fixed.
                                results.add(executor.submit(new TeamSyncTask(teamList.get(i), this.database)));
                            }

                            executor.shutdown();
                            // Waits at most 10 minutes for the submitted tasks. A task that threw,
                            // or is still running, fails the step before the stored mark below.
                            executor.awaitTermination(10, TimeUnit.MINUTES);
                            for (Future<?> result : results) {
                                result.get(0, TimeUnit.SECONDS);
                            }

                            // Reached only when every Future.get returned without throwing, that
                            // is, when every team task completed normally.
                            PreferenceUtils.setPreference(context, "lastModifiedTeam", tempTimestamp);
                        }
                        this.teamSynced = true;
                    } catch (IOException | InterruptedException | ExecutionException | TimeoutException e5) {
                        this.teamSynced = false;
                        e5.printStackTrace();
                    }

                    if (this.teamSynced) {
                        // At this point teamSynced and pesLeagueSynced are both true, because this
                        // code is nested under both checks.
                        if (this.teamSynced && this.pesLeagueSynced || this.pesTeamPending) {
                            try {
                                // Get Pes Team
                                String tempTimestamp = this.getTimestamp();
                                List<PesTeam> pesTeamList = this.database.service.getPesTeams(PreferenceUtils.getPreference(context, "lastModifiedPesTeam", "2020-10-04T23:59:59.000Z")).execute().body();
                                if (pesTeamList != null && pesTeamList.size() > 0) {
                                    ExecutorService executor = Executors.newFixedThreadPool(this.getThreadCount());
                                    List<Future<?>> results = new ArrayList<>();

                                    for (int i = 0; i < pesTeamList.size(); i++) {
                                        results.add(executor.submit(new PesTeamSyncTask(pesTeamList.get(i), this.database)));
                                    }

                                    executor.shutdown();
                                    executor.awaitTermination(10, TimeUnit.MINUTES);
                                    for (Future<?> result : results) {
                                        result.get(0, TimeUnit.SECONDS);
                                    }

                                    PreferenceUtils.setPreference(context, "lastModifiedPesTeam", tempTimestamp);
                                }
                                this.pesTeamSynced = true;
                            } catch (IOException | InterruptedException | ExecutionException | TimeoutException e6) {
                                this.pesTeamSynced = false;
                                e6.printStackTrace();
                            }

                            // Releases the latch whether or not the pes team step succeeded; the
                            // outcome is judged later from the flags.
                            this.doneLatch.countDown();
                        } else {
                            this.pesTeamPending = true;
                        }

                        // poolSynced is true here, because this code sits under the earlier
                        // pes-and-pool check, so this step follows pes team in the same run.
                        if (this.teamSynced && this.poolSynced || this.poolTeamPending) {
                            try {
                                // Get Pool Team
                                String tempTimestamp = this.getTimestamp();
                                List<PoolTeam> poolTeamList = this.database.service.getPoolTeams(PreferenceUtils.getPreference(context, "lastModifiedPoolTeam", "2020-10-04T23:59:59.000Z")).execute().body();
                                if (poolTeamList != null && poolTeamList.size() > 0) {
                                    ExecutorService executor = Executors.newFixedThreadPool(this.getThreadCount());
                                    List<Future<?>> results = new ArrayList<>();

                                    for (int i = 0; i < poolTeamList.size(); i++) {
                                        results.add(executor.submit(new PoolTeamSyncTask(poolTeamList.get(i), this.database)));
                                    }

                                    executor.shutdown();
                                    executor.awaitTermination(10, TimeUnit.MINUTES);
                                    for (Future<?> result : results) {
                                        result.get(0, TimeUnit.SECONDS);
                                    }

                                    PreferenceUtils.setPreference(context, "lastModifiedPoolTeam", tempTimestamp);
                                }
                                this.poolTeamSynced = true;
                            } catch (IOException | InterruptedException | ExecutionException | TimeoutException e7) {
                                this.poolTeamSynced = false;
                                e7.printStackTrace();
                            }

                            // The latch already reached zero at the pes team countDown, so this
                            // call changes nothing.
                            this.doneLatch.countDown();
                        } else {
                            this.poolTeamPending = true;
                        }
                    } else {
                        // The team step failed, so the chain stops here and the latch is released.
                        this.doneLatch.countDown();
                    }
                } else {
                    // The pes league step failed, so team, pes team and pool team are skipped.
                    this.doneLatch.countDown();
                }
            } else {
                // The league step failed, so every later step is skipped.
                this.doneLatch.countDown();
            }
        } else {
            // Pes or pool failed, so league and every later step are skipped.
            this.doneLatch.countDown();
        }

        try {
            // Every branch above has counted the latch down before reaching here, so this wait
            // returns without blocking. An interrupt is only logged.
            this.doneLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // All seven flags must be true. One failed step anywhere in the chain, or one skipped
        // because an earlier step failed, makes the whole run a retry.
        boolean isSuccess = this.pesSynced && this.leagueSynced && this.pesLeagueSynced &&
                this.teamSynced && this.pesTeamSynced && this.poolSynced && this.poolTeamSynced;
        if (isSuccess) {
            this.showNotification("Complete");
            // Deletions run on the IO thread after the result is decided, so their outcome does
            // not affect isSuccess or hold up this method.
            Executor asyncWorker = AppExecutors.ioThread;
            asyncWorker.execute(this::deleteRemovedRecords);

            // Saved after success only, so a retried run asks for counts from the same starting
            // point as before.
            PreferenceUtils.setPreference(context, "lastModifiedEverything", timestamp);
        }

        // Result.retry lets WorkManager reschedule the work. Steps that already saved their marks
        // then fetch only what changed since.
        return isSuccess ? ListenableWorker.Result.success() : ListenableWorker.Result.retry();
    }

    /**
     * Adds pos to the running count, publishes it as SYNC_PROGRESS, and refreshes the notification
     * text. It is synchronized because team tasks on several pool threads call it at the same
     * time, and the read-modify-write of progress must not interleave.
     */
    public final synchronized void addProgress(int pos) {
        this.progress += pos;

        Map<String, Integer> dataMap = new HashMap<>();
        dataMap.put("SYNC_PROGRESS", this.progress);
        Data data = new Data.Builder().putAll(new HashMap<String, Object>(dataMap)).build();

        Data.toByteArray(data);
        setProgressAsync(data);

        // For example, progress 50 and total 200 give the text "50/200, 25.0%". The float division
        // avoids integer truncation of the fraction.
        this.showNotification(this.progress + "/" + this.total +
                ", " + (((float) progress / (float) total) * 100) + "%");
    }

    /**
     * Posts the sync notification with the given text. The bar is drawn from the total and
     * progress fields, with total as the maximum and progress as the current value.
     */
    public final void showNotification(String task) {
        // make a notification
        Notification.Builder notifyBuilder = new Notification.Builder(this.context)
                .setSmallIcon(R.drawable.ic_baseline_transfer_within_a_station_24)
                .setContentText(task)
                .setContentTitle("Syncing data")
                .setProgress(this.total, this.progress, false);

        String CHANNEL_ID = "SYNC_CHANNEL"; // The id of the channel.
        // Android 8.0 and later need a channel before the notification can be posted. The channel
        // is registered on every call, and registering an id that already exists does not create a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifyBuilder.setChannelId(CHANNEL_ID);
            // The user-visible name of the channel.
            CharSequence name = "sync_notif";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            // the channel is created and registered with the system
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            ((NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(mChannel);
        }


        // the notification is built and posted, each time in place of the last
        Notification notification = notifyBuilder.build();

        NotificationManager notificationManager =
                (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(1, notification);
    }

    /**
     * Builds the time mark from the database's current timestamp, read through the DAO rather than
     * from the device clock. It then formats it with Converters into the string form sent to the
     * server and stored in preferences.
     */
    public final String getTimestamp() {
        return Converters.formatDate(Converters.timestampToDate(((FootballDaoImpl) this.database.dao).getCurrentTimestamp()));
    }

    /**
     * Fetches server-side deletions since the stored mark and removes each matching local row. It
     * returns false only when the request throws an IOException. When it runs as a Runnable from
     * doWork, the boolean is discarded.
     */
    public final boolean deleteRemovedRecords() {
        try {
            // Get Deleted Entries
            String tempTimestamp = this.getTimestamp();

            String lastModifiedDelete = PreferenceUtils.getPreference(context, "lastModifiedDelete", "2020-10-04T23:59:59.000Z");
            // If the preference lookup returns null, the current time becomes the mark. That first
            // pass then asks only for deletions from this moment on.
            if (lastModifiedDelete == null) {
                PreferenceUtils.setPreference(context, "lastModifiedDelete", tempTimestamp);
                lastModifiedDelete = tempTimestamp;
            }

            // The mark is sent as is; a new mark is saved below only after a non-empty list has
            // been processed.
            List<PendingDelete> deletedList = this.database.service.getDeleted(lastModifiedDelete).execute().body();
            if (deletedList != null && deletedList.size() > 0) {
                for (PendingDelete pendingDelete : deletedList) {
                    long id = pendingDelete.recordId;
                    FootballDaoImpl dao = (FootballDaoImpl) this.database.dao;
                    Team team;
                    PesTeam pesTeam;
                    League league;
                    PesLeague pesLeague;
                    Pes pes;
                    PoolItem poolItem;
                    PoolTeam poolTeam;

                    // Each entry names its table and a record id. A table name not listed here is
                    // ignored, and a record with no local row is skipped by the null checks.
                    switch (pendingDelete.tableName) {
                        case "team":
                            team = dao.getTeamById(id);
                            if (team != null) {
                                dao.deleteTeams(new Team[]{team});
                            }
                            break;
                        case "pes_team":
                            pesTeam = dao.getPesTeamById(id);
                            if (pesTeam != null) {
                                dao.deletePesTeams(new PesTeam[]{pesTeam});
                            }
                            break;
                        case "league":
                            league = dao.getLeagueById(id);
                            if (league != null) {
                                dao.__db.assertNotMainThread();
                                dao.__db.beginTransaction();
                                try {
                                    dao.__deletionAdapterOfLeague.e(new League[]{league});
                                    dao.__db.setTransactionSuccessful();
                                } finally {
                                    dao.__db.endTransaction();
                                }
                            }
                            break;
                        case "pes_league":
                            pesLeague = dao.getPesLeagueById(id);
                            if (pesLeague != null) {
                                dao.__db.assertNotMainThread();
                                dao.__db.beginTransaction();
                                try {
                                    dao.__deletionAdapterOfPesLeague.e(new PesLeague[]{pesLeague});
                                    dao.__db.setTransactionSuccessful();
                                } finally {
                                    dao.__db.endTransaction();
                                }
                            }
                            break;
                        case "pes":
                            pes = dao.getPesById(id);
                            if (pes != null) {
                                dao.__db.assertNotMainThread();
                                dao.__db.beginTransaction();
                                try {
                                    dao.__deletionAdapterOfPes.e(new Pes[]{pes});
                                    dao.__db.setTransactionSuccessful();
                                } finally {
                                    dao.__db.endTransaction();
                                }
                            }
                            break;
                        case "pool":
                            poolItem = dao.getPoolById(id);
                            if (poolItem != null) {
                                dao.deletePools(new PoolItem[]{poolItem});
                            }
                            break;
                        case "pool_team":
                            poolTeam = dao.getPoolTeamById(id);
                            if (poolTeam != null) {
                                dao.deletePoolTeams(new PoolTeam[]{poolTeam});
                            }
                            break;
                    }
                }

                // Adds the deletion count to the same progress counter the sync steps use, after
                // all entries are handled.
                this.addProgress(deletedList.size());

                // Saved after every entry has been handled, so an exception partway through leaves
                // the old mark and the next pass refetches the same deletions.
                PreferenceUtils.setPreference(context, "lastModifiedDelete", tempTimestamp);
            }
            // A null or empty list also returns true, without moving the mark.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * An inner, non-static class so that run can call the enclosing worker's addProgress. Each
     * instance writes one team and runs on a doWork pool thread.
     */
    public class TeamSyncTask implements Runnable {
        public final Team team;
        public final PesDataRepository database;

        public TeamSyncTask(Team team, PesDataRepository database) {
            this.team = team;
            this.database = database;
        }

        @Override
        public void run() {
            // An insertTeam result of zero or less is treated as an existing team. Its rowId is
            // copied from the stored row found by teamId, so updateTeams receives a team carrying
            // that rowId.
            if (((FootballDaoImpl) this.database.dao).insertTeam(this.team) <= 0) {
                Team team = this.team;
                team.rowId = ((FootballDaoImpl) this.database.dao).getTeamById(team.teamId).rowId;
                ((FootballDaoImpl) this.database.dao).updateTeams(new Team[]{team});
            }

            // Counts this team toward progress whether it was inserted or updated.
            addProgress(1);
        }
    }

    /**
     * Same insert-or-update pattern as TeamSyncTask, applied to one pes team. The existing row is
     * matched on pesTeamId, and its pesTeamKey is copied before the update.
     */
    public class PesTeamSyncTask implements Runnable {
        public final PesTeam pesTeam;
        public final PesDataRepository database;

        public PesTeamSyncTask(PesTeam pesTeam, PesDataRepository database) {
            this.pesTeam = pesTeam;
            this.database = database;
        }

        @Override
        public void run() {
            if (((FootballDaoImpl) this.database.dao).insertPesTeam(this.pesTeam) <= 0) {
                PesTeam pesTeam = this.pesTeam;
                pesTeam.pesTeamKey = ((FootballDaoImpl) this.database.dao).getPesTeamById(pesTeam.pesTeamId).pesTeamKey;
                ((FootballDaoImpl) this.database.dao).updatePesTeams(new PesTeam[]{pesTeam});
            }

            addProgress(1);
        }
    }

    /**
     * Same insert-or-update pattern as TeamSyncTask, applied to one pool team. The existing row is
     * matched on poolTeamId, and its poolTeamKey is copied before the update.
     */
    public class PoolTeamSyncTask implements Runnable {
        public final PoolTeam poolTeam;
        public final PesDataRepository database;

        public PoolTeamSyncTask(PoolTeam poolTeam, PesDataRepository database) {
            this.poolTeam = poolTeam;
            this.database = database;
        }

        @Override
        public void run() {
            if (((FootballDaoImpl) this.database.dao).insertPoolTeam(this.poolTeam) <= 0) {
                PoolTeam poolTeam = this.poolTeam;
                poolTeam.poolTeamKey = ((FootballDaoImpl) this.database.dao).getPoolTeamById(poolTeam.poolTeamId).poolTeamKey;
                ((FootballDaoImpl) this.database.dao).updatePoolTeams(new PoolTeam[]{poolTeam});
            }

            // Each finished pool team adds 1 through the synchronized addProgress, so concurrent
            // tasks do not lose counts.
            addProgress(1);
        }
    }
}
