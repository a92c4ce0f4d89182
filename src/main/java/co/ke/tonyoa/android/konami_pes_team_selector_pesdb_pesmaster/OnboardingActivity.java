/*
 * Shows a four-page onboarding carousel when the LOADED_BEFORE flag in the app's shared
 * preferences is false, and goes straight to MainActivity otherwise. In the first case it starts
 * Appodeal with personalized consent and registers interstitial callbacks that each lead to
 * MainActivity. It also builds pages with shared styling through createOnboardingPage, sets up a
 * scaling page transformer and starts an animated background. Every path forward ends in
 * openMainActivity, which starts MainActivity, finishes this activity, and does nothing once the
 * activity is finishing.
 */
package co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.appodeal.ads.Appodeal;

import java.util.ArrayList;

import unnamed.AppodealInterstitialListener;
import unnamed.OnboardingBaseActivity;
import unnamed.OnboardingAdapter;
import unnamed.OnboardingPage;
import unnamed.OnboardingDrawables;
import unnamed.ScalingPageTransformer;

/**
 * viewPager, pageIndicator, parentLayout, pages, pagerAdapter and pageTransformer are not declared
 * in this class; onCreate fills and wires them.
 */
public class OnboardingActivity extends OnboardingBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPrefsFile = getSharedPreferences(getString(R.string
                .shared_prefs_file_key), Context.MODE_PRIVATE);
        // A missing flag counts as false, so a fresh install shows the onboarding pages.
        boolean mPrefLoadedBefore = sharedPrefsFile.getBoolean("LOADED_BEFORE", false);

        // Display the onboarding activity if the application is being loaded for the first time
        if (!mPrefLoadedBefore) {
            // Initialize ads with personalized consent
            Appodeal.initialize(this, getString(R.string.appodeal_app_key), 7, true);
            Appodeal.setInterstitialCallbacks(new InterstitialAdapter(this));

            // Create items for the onboarding setup pages
            ArrayList<OnboardingPage> mPages = new ArrayList<>();
            mPages.add(createOnboardingPage(getString(R.string.onboarding_page1_title),
                    getString(R.string.onboarding_page1_desc),
                    R.drawable.ic_account_circle_black_120dp
            ));
            mPages.add(createOnboardingPage(getString(R.string.onboarding_page2_title),
                    getString(R.string.onboarding_page2_desc),
                    R.drawable.ic_work_black_120dp));
            // The second page gets a bottom margin of 400 instead of the default 24; its other
            // layout values repeat the defaults from createOnboardingPage.
            OnboardingPage page2 = mPages.get(1);
            page2.layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            page2.layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            page2.leftMargin = 24;
            page2.rightMargin = 24;
            page2.topMargin = 24;
            page2.bottomMargin = 400;
            mPages.add(createOnboardingPage(getString(R.string.onboarding_page3_title),
                    getString(R.string.onboarding_page3_desc),
                    R.drawable.ic_playlist_add_black_120dp));
            mPages.add(createOnboardingPage(getString(R.string.onboarding_page4_title),
                    getString(R.string.onboarding_page4_desc),
                    R.drawable.ic_edit_black_120dp));
            pages = mPages;

            // Setup adapter for onboarding setup ViewPager
            OnboardingAdapter adapter = pagerAdapter = new OnboardingAdapter(mPages,
                    getSupportFragmentManager(), dpToPixels(0, this),
                    null);

            // Enable scaling, enlarging the current page right away.
            ScalingPageTransformer transformer = new ScalingPageTransformer(viewPager, adapter);
            pageTransformer = transformer;
            // Enlarging happens only when scaling switches from off to on; a null card is skipped.
            if (!transformer.scalingEnabled) {
                ScalingPageTransformer.CardAdapter currentAdapter = transformer.adapter;
                int currentItem = transformer.viewPager.getCurrentItem();
                FrameLayout currentCard = ((OnboardingAdapter) currentAdapter).getCardAt(currentItem);
                if (currentCard != null) {
                    currentCard.animate().scaleY(1.1F);
                    currentCard.animate().scaleX(1.1F);
                }
            }
            transformer.scalingEnabled = true;

            viewPager.setAdapter(pagerAdapter);
            viewPager.setPageTransformer(false, pageTransformer);

            // One indicator per page, four here.
            pageIndicator.setPageIndicators(mPages.size());

            int translate = OnboardingDrawables.translate;
            RelativeLayout parentLayout = this.parentLayout;
            if (parentLayout != null) {
                parentLayout.setBackgroundResource(translate);
            }

            // The cast needs the background set above to be an AnimationDrawable; its frames
            // cross-fade with 4000 ms fades in and out.
            AnimationDrawable mRootBackground = (AnimationDrawable) parentLayout.getBackground();
            mRootBackground.setEnterFadeDuration(4000);
            mRootBackground.setExitFadeDuration(4000);
            mRootBackground.start();
        } else {
            openMainActivity();
        }
    }

    /**
     * Gives every page the shared card, background and highlight colors, spacing of 6 and 4 dp
     * converted to pixels, and margins of 24. Callers can override fields afterwards, as done for
     * page two.
     */
    public final OnboardingPage createOnboardingPage(String title, String description, int iconResId) {
        OnboardingPage page = new OnboardingPage(title,
                description,
                iconResId);
        page.cardColor = R.color.colorBackground;
        page.backgroundColor = R.color.colorBackgroundOfWelcomeScreen;
        page.highlightColor = R.color.colorHighlightTransparent;
        page.largeSpacing = dpToPixels(6, this);
        page.smallSpacing = dpToPixels(4, this);
        page.layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        page.layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        page.leftMargin = 24;
        page.rightMargin = 24;
        page.topMargin = 24;
        page.bottomMargin = 24;
        return page;
    }

    /**
     * Interstitial callbacks that continue to the main screen.
     */
    public class InterstitialAdapter extends AppodealInterstitialListener {

        public InterstitialAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public void onInterstitialClicked() {
            // Clicking or closing the ad makes the banner visible before moving on; a failed show
            // moves on without touching it.
            if (bannerView != null) {
                bannerView.setVisibility(View.VISIBLE);
            }
            navigateToMain(OnboardingActivity.this);
        }

        @Override
        public void onInterstitialClosed() {
            if (bannerView != null) {
                bannerView.setVisibility(View.VISIBLE);
            }
            navigateToMain(OnboardingActivity.this);
        }

        @Override
        public void onInterstitialShowFailed() {
            navigateToMain(OnboardingActivity.this);
        }

    }

    /**
     * Delegates to openMainActivity, which ignores calls made once the activity is finishing.
     */
    public static void navigateToMain(OnboardingActivity activity) {
        activity.openMainActivity();
    }

    public final void openMainActivity() {
        // A clicked ad is closed later: the second outcome finds this activity finishing and
        // opens nothing more.
        if (isFinishing()) {
            return;
        }
        // finish removes onboarding, so Back from MainActivity does not return here.
        Intent intent = new Intent(OnboardingActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

}
