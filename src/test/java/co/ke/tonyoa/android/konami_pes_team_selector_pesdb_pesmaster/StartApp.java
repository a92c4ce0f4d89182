/*
 * Each step below hands off to the next through three helpers. open builds an activity from an
 * intent, then saves it and any dialog it raised. settle runs the main looper while real time
 * passes, so work on other threads can post back. screen draws a view tree to a numbered file and
 * prints its visible texts. The count field numbers the files in the order screen is called, and
 * the server is stopped in a finally block whatever fails.
 */
package co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import server.SyncServer;
import unnamed.PreferenceUtils;

/**
 * README's start command, not a test (the test command does not run it):
 * {@code mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 * It starts the sync server stand-in, points the app at it, then starts the launcher activity that
 * the manifest names, as Android would, and goes on from screen to screen as a user would: through
 * the onboarding pages to the main screen, where the network coming up starts the sync, and its three
 * tabs. Each screen it opens is saved as a PNG under target/screens/ and its texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Held in a static field because java.util.logging keeps loggers only weakly, and a collected
     * logger loses the level set on it.
     */
    private static final Logger HTTP_LOG = Logger.getLogger(OkHttpClient.class.getName());
    private final File screens = new File("target/screens");
    /**
     * Number of screens saved so far; screen increments it before naming, so files sort in the
     * order they were taken: 01, 02, and so on.
     */
    private int count;

    @Test
    public void start() throws Exception {
        // The result is ignored: an existing folder is fine, and a missing one makes the first
        // FileOutputStream throw.
        screens.mkdirs();
        // The app logs each HTTP exchange in full; only the screens are printed here.
        HTTP_LOG.setLevel(Level.WARNING);
        // The server's address is read back from baseUrl rather than fixed, and it is stored as
        // BASE_URL before any activity is built.
        SyncServer server = SyncServer.start(0, SyncServer.DATA_FILE);
        try {
            Context context = RuntimeEnvironment.getApplication();
            PreferenceUtils.setPreference(context, "BASE_URL", server.baseUrl());
            System.out.println("Sync server stand-in at " + server.baseUrl());
            // The content providers the manifest names start with the app (WorkManager's initializer).
            for (ProviderInfo provider : context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PROVIDERS).providers) {
                // Class.forName loads the provider class the manifest names; asSubclass throws
                // ClassCastException at once if it is not a ContentProvider.
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                        provider.authority);
            }
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // open already saves this first screen, so onboarding's first page is on disk before
            // the loop below begins.
            Activity activity = open(launch);
            // Onboarding: its button goes through the pages and then leaves.
            View next = activity.findViewById(R.id.next_button);
            // page starts at 2 because open saved page 1. The loop ends once the button hides, the
            // activity finishes or eight clicks (pages 2 to 9) have been made, so a button that
            // never leaves cannot loop forever.
            for (int page = 2; next != null && next.isShown() && !activity.isFinishing() && page < 10; page++) {
                next.performClick();
                settle(300);
                // The click that leaves onboarding finishes the activity, and that last state is
                // not saved.
                if (!activity.isFinishing()) {
                    screen(activity, activity.getClass().getSimpleName() + " page " + page);
                }
            }
            // The activity onboarding started on leaving; when none was started, the rest runs on
            // the activity already open.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                activity = open(started);
            }
            // The main screen: as the system does when the network comes up, the connectivity broadcast
            // reaches the app's NetworkChangeReceiver, which enqueues the one-off sync (network
            // constraint, 1 s delay). Such work goes to JobScheduler, which Robolectric never fires, so
            // here, once the delay has passed, it is started as SystemJobService starts it.
            context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // 1500 ms covers the one-second delay with room for the broadcast to be handled first.
            settle(1500);
            // Every work item under the unique name "oneTime" is started by its id.
            for (WorkInfo work : WorkManager.getInstance(context).getWorkInfosForUniqueWork("oneTime").get()) {
                WorkManagerImpl.getInstance(context).startWork(work.getId().toString());
            }
            // Polls up to 300 times at 100 ms, about half a minute. allMatch on an empty list is
            // true, so the wait ends at once when nothing was enqueued.
            for (int wait = 0; wait < 300 && !WorkManager.getInstance(context).getWorkInfosForUniqueWork("oneTime")
                    .get().stream().allMatch(work -> work.getState().isFinished()); wait++) {
                settle(100);
            }
            // findViewById returns null when the opened activity has no such bar, and then the
            // tabs are skipped.
            AHBottomNavigation tabs = activity.findViewById(R.id.bottom_navigation);
            if (tabs != null) {
                // Tabs are visited in the order 0, 2, 1. The saved name carries the tab index,
                // while the file's number follows the visit order.
                for (int tab : new int[]{0, 2, 1}) {
                    tabs.setCurrentItem(tab);
                    settle(500);
                    screen(activity, activity.getClass().getSimpleName() + " tab " + tab);
                }
            }
        } finally {
            // Runs even when a step throws, so the server never outlives the run.
            server.stop();
        }
    }

    /**
     * Opens the activity the intent names and saves it. Any dialog shown during startup is then
     * saved and dismissed, so it neither covers later screens nor is saved again.
     */
    private Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component, so the intent must name one explicitly.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and visible, so its window has a
        // decor view to draw.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(300);
        screen(activity, type.getSimpleName());
        // getLatestDialog can return a dialog from an earlier screen; the isShowing check skips
        // those already dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            screen(dialog.getWindow().getDecorView(), type.getSimpleName() + " dialog");
            dialog.dismiss();
        }
        return activity;
    }

    /** Lets animations end and background work (the sync) post back, running the main looper meanwhile. */
    private static void settle(long millis) {
        // A do-while, so even settle(0) runs one step. Each step runs the main looper over 50 ms
        // of its clock and calls SystemClock.sleep. The loop ends by the wall clock, so
        // settle(300) takes about six steps, and the final idle runs whatever was posted last.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            SystemClock.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void screen(Activity activity, String name) throws Exception {
        screen(activity.getWindow().getDecorView(), name);
    }

    private void screen(View root, String name) throws Exception {
        // A view not yet laid out has zero size. It is laid out at 720 x 1280 px, which is the
        // configured 360 x 640 dp at xhdpi's factor of 2.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // ARGB_8888 keeps full colour and alpha. The 100 passed to compress is a quality value,
        // which PNG's lossless format ignores.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // count is incremented before formatting: a third screen named "x tab 2" is saved as
        // 03-x-tab-2.png.
        File file = new File(screens, String.format("%02d-%s.png", ++count, name.replace(' ', '-')));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // LinkedHashSet keeps first-seen order and drops repeated texts.
        Set<String> texts = new LinkedHashSet<>();
        collect(root, texts);
        System.out.println("== " + name + " (" + file + ")");
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    private static void collect(View view, Set<String> texts) {
        // A view that is hidden, or wholly outside the visible area, is skipped together with all
        // its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so each text prints on one line.
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
