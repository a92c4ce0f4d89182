/*
 * Binds the onboarding layout's pager, indicator, banner and next button, and keeps the button
 * label and the indicator in step with the selected page. pages is read only through isLastPage,
 * and subclasses implement openMainActivity, which finishOnboarding calls when no interstitial is
 * ready.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.appodeal.ads.Appodeal;

import java.util.List;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;

/**
 * The onboarding screen: a pager of cards with a page indicator and a button that goes to the
 * next card and, on the last one, leaves onboarding. Leaving records LOADED_BEFORE, so later
 * launches skip onboarding, then shows an interstitial if one is loaded (its callbacks continue
 * to the main screen) or opens the main screen at once.
 */
public abstract class OnboardingBaseActivity extends BaseActivity {
    public ViewPager viewPager;
    public PageIndicator pageIndicator;
    public RelativeLayout parentLayout;
    public View bannerView;
    public Button nextButton;
    public List<OnboardingPage> pages;
    public OnboardingAdapter pagerAdapter;
    public ScalingPageTransformer pageTransformer;

    /**
     * Example: 8dp on a screen of density 2.0 gives 16 pixels.
     */
    public static float dpToPixels(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public abstract void openMainActivity();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        viewPager = findViewById(R.id.onboarding_pager);
        pageIndicator = findViewById(R.id.page_indicator);
        parentLayout = findViewById(R.id.parent_layout);
        bannerView = findViewById(R.id.banner);
        nextButton = findViewById(R.id.next_button);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs on every selection, by swipe or by the button, so indicator and label
                // follow either.
                pageIndicator.setCurrentPage(position);
                nextButton.setText(isLastPage() ? R.string.onboarding_finish : R.string.onboarding_next);
            }
        });
        nextButton.setOnClickListener(v -> {
            if (isLastPage()) {
                finishOnboarding();
            } else {
                // Advances one page; isLastPage has already ruled out the final page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });
    }

    public final boolean isLastPage() {
        // With three pages the last index is 2, so items 2 and above count as last; a null pages
        // list also counts as last, so the button then finishes at once.
        return pages == null || viewPager.getCurrentItem() >= pages.size() - 1;
    }

    public final void finishOnboarding() {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the flag is visible before the next screen starts.
        getSharedPreferences(getString(R.string.shared_prefs_file_key), Context.MODE_PRIVATE).edit()
                .putBoolean("LOADED_BEFORE", true)
                .apply();
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            Appodeal.show(this, Appodeal.INTERSTITIAL);
        } else {
            openMainActivity();
        }
    }
}
