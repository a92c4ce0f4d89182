/*
 * Hosts the main screen: a drawer layout with a toolbar and a bottom-navigation fragment in the
 * fragment container, plus the consent and background-sync setup done on each creation. onCreate
 * requests consent status, inflates the views, restores or creates the home fragment, enqueues a
 * daily unique sync request, registers a connectivity receiver that onDestroy unregisters, and
 * shows a rating dialog. homeFragment and viewableFragment are written to and read back from the
 * instance-state bundle under fixed keys. The static loadConsentForm and updateAdsConsent take any
 * activity, so they can be called without an instance of this class.
 */
package co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data.NetworkChangeReceiver;
import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data.SyncWorker;

import com.appodeal.ads.Appodeal;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.navigation.NavigationView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import unnamed.ExistingWorkRule;
import unnamed.PoolSelectorFragment;
import unnamed.BaseActivity;
import unnamed.AppRatingDialog;
import unnamed.WorkManagerInstance;
import unnamed.NetworkCondition;
import unnamed.PeriodicRequest;
import unnamed.RatingListener;
import unnamed.WorkRequestBase;
import unnamed.SharedViewModel;
import androidx.appcompat.app.ActionBarDrawerToggle;
import unnamed.BottomNavFragment;
import unnamed.DrawerViews;
import unnamed.WorkConstraints;
import unnamed.UniqueWorkContinuation;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ConsentStatusListener;

/**
 * Main activity that handles displaying of the drawer and bottom navigation pages.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Bottom-navigation host; onBackPressed reads its viewableFragment and bottom navigation, so
     * it must be set before any back press.
     */
    public BottomNavFragment homeFragment;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public BroadcastReceiver networkReceiver;
    public SharedViewModel viewModel;
    /**
     * Inflated views; setTitle and onNavigationItemSelected read them, so both rely on onCreate
     * having run.
     */
    public DrawerViews binding;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press never exits.
     */
    public long lastBackPressTime;
    /**
     * Fragment placed in the container and saved under VIEWABLE_FRAGMENT.
     */
    public Fragment viewableFragment;

    /**
     * Builds a consent form that offers both personalized and non-personalized ads, then shows it,
     * loads it or refuses, depending on its load state.
     */
    public static void loadConsentForm(Activity activity) {
        URL privacyUrl = null;
        try {
            // If the URL is malformed, the exception is printed and privacyUrl stays null when it
            // reaches the builder.
            privacyUrl = new URL("https://firebasestorage.googleapis.com/v0/b/app-bucket.appspot.com/o/privacy-policy%2Fprivacy_policy.html?alt=media&token=TOKEN_PLACEHOLDER");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        ConsentForm.Builder permissionCheckInfo = new ConsentForm.Builder(activity, privacyUrl);
        // Local listener that keeps a reference to its own form; the form is assigned after build
        // and before any load starts, so callbacks can reach it.
        class FormListener extends ConsentFormListener {
            ConsentForm form;

            @Override
            public void onConsentFormLoaded() {
                // Only a fully loaded form is shown; any other state is reported through the
                // form's listener.
                if (form.loadState != ConsentForm.LoadState.LOADED) {
                    form.listener.onConsentFormError("Consent form is not ready to be displayed.");
                    return;
                }
                // Consent data is read while holding the ConsentInformation instance's lock; a
                // user tagged as under the age of consent gets no form.
                ConsentInformation consentInformation = ConsentInformation.getInstance(form.context);
                boolean underAgeOfConsent;
                synchronized (consentInformation) {
                    underAgeOfConsent = consentInformation.loadConsentData().underAgeOfConsent;
                }
                if (underAgeOfConsent) {
                    form.listener.onConsentFormError("Error: tagged for under age of consent");
                } else {
                    // The dialog fills the screen and gets a transparent background.
                    form.dialog.getWindow()
                            .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    form.dialog.getWindow()
                            .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    form.dialog.setOnShowListener(new ConsentForm.ShowListener(form));
                    form.dialog.show();
                    // show() can leave the dialog hidden, and that case is reported as an error.
                    if (!form.dialog.isShowing()) {
                        form.listener.onConsentFormError("Consent form could not be displayed.");
                    }
                }
            }

            @Override
            public void onConsentFormError(String s) {

            }

            @Override
            public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                // Any status other than PERSONALIZED, such as non-personalized or unknown, turns
                // personalized ads off.
                boolean personalizedPrefs = consentStatus.equals(ConsentStatus.PERSONALIZED);
                updateAdsConsent(activity, personalizedPrefs);
            }

            @Override
            public void onConsentFormOpened() {

            }
        }
        FormListener formListener = new FormListener();
        ConsentForm form1 = permissionCheckInfo.withListener(formListener)
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        formListener.form = form1;
        // There are three cases: a load already in progress is refused, a loaded form goes
        // straight to onConsentFormLoaded, and any other state starts loading the bundled asset.
        // The state is marked LOADING first, so a second call made meanwhile is refused.
        ConsentForm.LoadState loadState = form1.loadState;
        if (loadState == ConsentForm.LoadState.LOADING) {
            form1.listener.onConsentFormError("Cannot simultaneously load multiple consent forms.");
        } else if (loadState == ConsentForm.LoadState.LOADED) {
            form1.listener.onConsentFormLoaded();
        } else {
            form1.loadState = ConsentForm.LoadState.LOADING;
            form1.webView.loadUrl("file:///android_asset/consentform.html");
        }
    }

    /**
     * Back first closes an open drawer. Otherwise it returns to the second bottom-navigation item
     * unless the pool selector is showing, and only then does the press-twice-to-exit rule apply.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);

        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // When another page is shown, back switches the bottom navigation to its second item.
            boolean navigatedBack;
            if (!(homeFragment.viewableFragment instanceof PoolSelectorFragment)) {
                AHBottomNavigation bottomNavigation = homeFragment.binding.bottomNavigation;
                bottomNavigation.setCurrentItem(1);
                navigatedBack = true;
            } else {
                navigatedBack = false;
            }
            if (!navigatedBack) {
                // Back press lets user exit the app.
                if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                    // Reached when this press comes within 2000 ms of the last toast. For example,
                    // a toast at t=10000 sets lastBackPressTime; a press at 11500 exits because
                    // 12000 > 11500, while a press at 12500 shows the toast again.
                    super.onBackPressed();
                } else {
                    // On first Back press notifies the user that they are about to exit the app.
                    Toast.makeText(this, R.string.alert_exit, Toast.LENGTH_SHORT)
                            .show();
                    lastBackPressTime = System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * Order matters: the binding must exist before the view model, toolbar and drawer use it, and
     * both fragment fields must be set before the transaction places viewableFragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {getString(R.string.ads_consent_publisher_id)};
        // The reply to this status request arrives later on the given listener.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentStatusListener(this));

        // Bind views
        DrawerViews udv = binding = DrawerViews.inflate(getLayoutInflater());
        setContentView(udv.rootView);

        viewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        // The binding is shared through the view model with anything that gets the same
        // SharedViewModel from this activity.
        viewModel.binding = binding;

        // Toolbar setup
        androidx.appcompat.widget.Toolbar toolbar = binding.appBar.toolbar;
        setSupportActionBar(toolbar);

        // Drawer setup
        DrawerLayout drawerLayout = binding.drawerLayout;
        NavigationView navigationView = binding.navigationView;
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // Syncs the toggle icon with the drawer's current state: 1.0 when open, 0 when closed. The
        // toggle also sets the matching content description.
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        // Set default Main Fragment
        if (savedInstanceState != null) {
            // After recreation, the saved home fragment is looked up by key. A new one is made
            // when none was saved, because onSaveInstanceState stores it only when it is added.
            homeFragment = (BottomNavFragment) getSupportFragmentManager().getFragment(
                    savedInstanceState, getString(R.string.home_fragment_key));
            if (homeFragment == null) {
                homeFragment = new BottomNavFragment();
            }
            // Read back under the same key that onSaveInstanceState writes.
            viewableFragment = getSupportFragmentManager().getFragment(savedInstanceState,
                    "VIEWABLE_FRAGMENT");
        } else {
            homeFragment = new BottomNavFragment();
            viewableFragment = homeFragment;
        }
        // replace swaps whatever the container holds for viewableFragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, viewableFragment)
                .commit();

        // Create and apply WorkManager constraints
        WorkConstraints.Builder constraintsBuilder = new WorkConstraints.Builder();
        // The sync runs only while the device has a network connection.
        constraintsBuilder.requiredNetworkType = NetworkCondition.CONNECTED;
        WorkConstraints syncWorkerConstraints = new WorkConstraints(constraintsBuilder);
        // Create PeriodicWorkRequest to synchronize stored data every 24 hours
        WorkRequestBase.Builder pesdbSyncWorkRequestBuilder =
                new PeriodicRequest.Builder(SyncWorker.class, 24, TimeUnit.HOURS);
        pesdbSyncWorkRequestBuilder.workSpec.constraints = syncWorkerConstraints;
        // The builder is typed as the base builder, so its result is cast back to PeriodicRequest.
        PeriodicRequest periodicSyncRequest = (PeriodicRequest) pesdbSyncWorkRequestBuilder.build();

        // Persist and enqueue PeriodicWorkRequest
        WorkManagerInstance instance = WorkManagerInstance.getInstance(this);
        String uniqueWorkName = "sync";
        // Each onCreate submits this request again under the same unique name; KEEP is the rule
        // applied when work of that name already exists.
        ExistingWorkRule existingPeriodicWorkPolicy = ExistingWorkRule.KEEP;
        UniqueWorkContinuation syncContinuation = new UniqueWorkContinuation(instance,
                uniqueWorkName,
                existingPeriodicWorkPolicy,
                Collections.singletonList(periodicSyncRequest),
                null);
        syncContinuation.enqueue();

        // Listens for connectivity broadcasts for the whole life of the activity.
        networkReceiver = new NetworkChangeReceiver();
        registerReceiver(networkReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // A three-star rating dialog with star size 3.5 is shown on every creation, including
        // recreations.
        AppRatingDialog.Builder ratingBuilder = new AppRatingDialog.Builder(this);
        ratingBuilder.starSize = 3.5f;
        ratingBuilder.listener = new RatingListener(this);
        ratingBuilder.starsNumber = 3;
        new AppRatingDialog(ratingBuilder.context, ratingBuilder)
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; the exception is caught and printed so teardown continues.
            unregisterReceiver(networkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Update Appodeal consent to enable or disable personalized ads
     */
    public static void updateAdsConsent(Activity activity, boolean personalizedPrefs) {
        // The same ad type value is used for the initialized check and for initialize. If Appodeal
        // is already running, only the consent flag is updated; otherwise Appodeal is started with
        // that flag.
        int type = 7;
        if (Appodeal.isInitialized(type)) {
            Appodeal.updateConsent(personalizedPrefs);
        } else {
            String appKey = activity.getString(R.string.appodeal_app_key);
            Appodeal.initialize(activity, appKey, type, personalizedPrefs);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The text is also copied to the app bar's own title view.
        binding.appBar.title.setText(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the menu be displayed.
        return true;
    }

    /**
     * A selection in the drawer closes it.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returns true to mark the item as handled; no item triggers any other action here.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate and sets the same fields again from the bundle; homeFragment is kept
        // as it is when none was saved.
        viewableFragment = getSupportFragmentManager().getFragment(savedInstanceState,
                "VIEWABLE_FRAGMENT");
        Fragment restoredHomeFragment = getSupportFragmentManager().getFragment(
                savedInstanceState, getString(R.string.home_fragment_key));
        if (restoredHomeFragment != null) {
            homeFragment = (BottomNavFragment) restoredHomeFragment;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        getSupportFragmentManager().putFragment(savedInstanceState,
                "VIEWABLE_FRAGMENT", viewableFragment);
        // The home fragment is saved only when it is added, because putFragment requires a
        // fragment held by the manager; otherwise onCreate makes a new one.
        if (homeFragment != null && homeFragment.isAdded()) {
            getSupportFragmentManager().putFragment(savedInstanceState,
                    getString(R.string.home_fragment_key), homeFragment);
        }
    }

    /**
     * Spinner entry whose label is shown as its text.
     */
    public static class SpinnerItem {
        /**
         * label is the shown text and value is the data behind it.
         */
        public final String label;
        public final String value;

        public SpinnerItem(String label, String value) {
            this.label = label;
            this.value = value;
        }

        @Override
        public String toString() {
            // Adapters that display items through toString show the label.
            return this.label;
        }

    }

}
