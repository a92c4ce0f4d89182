/*
 * Robolectric tests of app start-up. OnboardingActivity pages through four screens, records
 * LOADED_BEFORE in shared preferences on the last one, and then opens MainActivity. On later
 * launches it opens MainActivity at once. The main screen's bottom tabs swap fragments, and back
 * first returns to the middle tab and then needs two presses to exit. Setup points BASE_URL at a
 * local SyncServer and makes sure WorkManager exists, because the main screen schedules work.
 */
package co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.SyncServer;
import unnamed.BottomNavFragment;
import unnamed.PoolSelectorFragment;
import unnamed.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private Context context;
    private SyncServer server;

    @Before
    public void setUp() throws Exception {
        // The application context backs both the preferences and WorkManager used below.
        context = RuntimeEnvironment.getApplication();
        // The main screen schedules a sync; it goes to the server stand-in.
        server = SyncServer.start(0, SyncServer.DATA_FILE);
        // The app reads its server address from BASE_URL, so this must be set before any activity
        // starts.
        PreferenceUtils.setPreference(context, "BASE_URL", server.baseUrl());
        // What the manifest's WorkManager initializer does when the app starts.
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }
    }

    @After
    public void tearDown() {
        // The server is stopped after every test, so each test starts a new one on a free port.
        server.stop();
    }

    private SharedPreferences prefs() {
        // The file name comes from the same string resource the app uses, so these are the app's
        // real preferences.
        return context.getSharedPreferences(context.getString(R.string.shared_prefs_file_key), Context.MODE_PRIVATE);
    }

    private static void assertOpensMainScreen(Activity activity) {
        // This expects a started activity; if none was started, the intent is null and the next
        // line throws.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The launching activity must also finish, so back does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchShowsOnboardingPagesAndLeavingThemOpensMainScreen() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // The pager holds four pages, with indices 0 to 3.
        assertEquals(4, activity.viewPager.getAdapter().getCount());
        View next = activity.findViewById(R.id.next_button);
        // Three clicks move the pager from page 0 through to page 3, checking the index after each
        // click.
        for (int page = 1; page < 4; page++) {
            next.performClick();
            assertEquals(page, activity.viewPager.getCurrentItem());
        }
        // On the last page nothing has started yet, and the flag is still unset.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(prefs().getBoolean("LOADED_BEFORE", false));

        // One more click on the last page sets the flag and opens the main screen.
        next.performClick();
        assertTrue(prefs().getBoolean("LOADED_BEFORE", false));
        assertOpensMainScreen(activity);
    }

    @Test
    public void laterLaunchOpensMainScreenAtOnce() {
        // commit writes synchronously, so the activity sees the flag when it is created in the
        // next line.
        prefs().edit().putBoolean("LOADED_BEFORE", true).commit();
        assertOpensMainScreen(Robolectric.buildActivity(OnboardingActivity.class).setup().get());
    }

    @Test
    public void mainScreenTabsAndBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavFragment home = activity.homeFragment;
        AHBottomNavigation tabs = home.binding.bottomNavigation;
        assertEquals(3, tabs.getItemsCount());
        // The middle tab, index 1, is selected at start, and its fragment is a
        // PoolSelectorFragment.
        assertEquals(1, tabs.getCurrentItem());
        assertTrue(home.viewableFragment instanceof PoolSelectorFragment);

        // Tapping a tab shows its fragment and hides the other.
        tabs.getChildAt(0).performClick();
        // The tab switch is posted to the main looper, so the looper is idled before the fragments
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(home.listFragment, home.viewableFragment);
        assertFalse(home.listFragment.isHidden());
        assertTrue(home.settingsFragment.isHidden());

        // Back from another tab returns to the middle one.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back from tab 0 selects tab 1 again and shows its fragment in place of the list.
        assertEquals(1, tabs.getCurrentItem());
        assertFalse(home.settingsFragment.isHidden());
        assertTrue(home.listFragment.isHidden());
        assertFalse(activity.isFinishing());

        // There the first back warns and a second one within 2 s finishes.
        activity.onBackPressed();
        // The first back on the middle tab only shows the exit toast.
        assertEquals(context.getString(R.string.alert_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The second press comes straight after the first, well inside the window, so the activity
        // finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
