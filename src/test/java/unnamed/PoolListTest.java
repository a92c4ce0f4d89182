/*
 * Drives PoolListFragment inside Host and checks listing, search by name or description, the sort
 * dialog, the action mode and the add button. setUp runs architecture-components work inline and
 * initializes WorkManager once per process. It also reseeds three pools in a fresh database and
 * repository before each test. names idles the main looper first, so posted list updates have
 * reached the adapter, then reads the pool names.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.PoolActivity;
import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;
import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data.DatabaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PoolListTest {
    private Application context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Paged lists are read and handed over at once, on this thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                // LiveData asks this before setValue; answering true lets the inline tasks set
                // values from the test thread.
                return true;
            }
        });
        try {
            // getInstance throws IllegalStateException until WorkManager is initialized, and
            // initialize may only run once per process, so it runs only in that case.
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }
        DatabaseUtils.getInstance(context).clearAllTables();
        PesDataRepository.instance = null;
        PesDataRepository repository = PesDataRepository.getInstance(context);
        // Inserted out of name order, so the first listing shows that the list is sorted rather
        // than kept in insertion order.
        repository.upsertPlayer(new PoolItem("Derby", "London rivals"));
        repository.upsertPlayer(new PoolItem("Classic", "Spain"));
        repository.upsertPlayer(new PoolItem("Alpine", "A Swiss derby"));
    }

    @After
    public void tearDown() {
        // With the delegate cleared, later tests run work on the default executors again.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /** Hosts the pool list the way MainActivity does: its binding in SharedViewModel, menu_main. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            DrawerViews views = DrawerViews.inflate(getLayoutInflater());
            setContentView(views.rootView);
            // The toolbar becomes the action bar so onCreateOptionsMenu inflates menu_main into
            // it, where the tests find the search and sort items.
            setSupportActionBar(views.appBar.toolbar);
            new ViewModelProvider(this).get(SharedViewModel.class).binding = views;
            // commitNow attaches the fragment at once, so findFragmentById works as soon as setup
            // returns.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new PoolListFragment()).commitNow();
        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            getMenuInflater().inflate(R.menu.menu_main, menu);
            return true;
        }
    }

    private static List<String> names(PoolListFragment fragment) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (PoolItem pool : fragment.adapter.items) {
            names.add(pool.poolName);
        }
        return names;
    }

    @Test
    public void poolsAreListedByNameSearchedByNameOrDescriptionAndSortedDescending() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        PoolListFragment fragment = (PoolListFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(List.of("Alpine", "Classic", "Derby"), names(fragment));

        Menu menu = ((Toolbar) host.findViewById(R.id.toolbar)).getMenu();
        // "derby" is Derby's name and in Alpine's description.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQuery("derby", false);
        assertEquals(List.of("Alpine", "Derby"), names(fragment));
        // A query of one space lists every pool again, so a blank query does not filter.
        searchView.setQuery(" ", false);
        assertEquals(List.of("Alpine", "Classic", "Derby"), names(fragment));

        // Calling the handler directly opens the sort dialog, which is then the newest dialog.
        fragment.onOptionsItemSelected(menu.findItem(R.id.sub_action_sort));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.sort_order_desc)).setChecked(true);
        // Confirming with descending checked reverses the name order.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(List.of("Derby", "Classic", "Alpine"), names(fragment));
    }

    @Test
    public void longPressStartsTheActionModeAndSelectAllTogglesAndAddOpensThePoolEditor() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        PoolListFragment fragment = (PoolListFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Idles and fills the list first, since view holders exist only once items are bound.
        names(fragment);
        fragment.binding.content.recyclerView.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ActionMode mode = fragment.adapter.actionMode;
        // One pool is long-pressed: the mode's title is the selected count, and this mode's menu
        // has no add-to-teams item.
        assertEquals("1", mode.getTitle().toString());
        assertNull(mode.getMenu().findItem(R.id.am_menu_add_to_teams));

        MenuItem selectAll = mode.getMenu().findItem(R.id.am_menu_select_all);
        // Select all selects the three pools; pressing it again while all are selected clears
        // them.
        fragment.adapter.actionHandler.onActionItemClicked(mode, selectAll);
        assertEquals("3", mode.getTitle().toString());
        fragment.adapter.actionHandler.onActionItemClicked(mode, selectAll);
        assertEquals("0", mode.getTitle().toString());

        // The add button starts PoolActivity, which is caught as the next started intent rather
        // than opened.
        fragment.binding.content.createPoolButton.performClick();
        assertEquals(PoolActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
