/*
 * Pager transformer that enlarges the tagged card in each page according to how far the page is
 * from centre. A page with no tagged card is left alone, and every page is left alone while
 * scalingEnabled is false.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Scales the onboarding cards: the centred card is drawn 1.1 times its size and a card shrinks
 * back to 1.0 as it moves one page away. Scaling is on once scalingEnabled is set.
 */
public class ScalingPageTransformer implements ViewPager.PageTransformer {
    public final ViewPager viewPager;
    public final CardAdapter adapter;
    public boolean scalingEnabled;

    /** The pages of a pager whose cards can be scaled. */
    public interface CardAdapter {
        FrameLayout getCardAt(int position);
    }

    public ScalingPageTransformer(ViewPager viewPager, CardAdapter adapter) {
        this.viewPager = viewPager;
        this.adapter = adapter;
    }

    @Override
    public void transformPage(View page, float position) {
        View card = page.findViewWithTag(OnboardingAdapter.CARD_TAG);
        // The early return does not reset a scale set by an earlier call, so turning scaling off
        // leaves cards at their last size.
        if (card == null || !scalingEnabled) {
            return;
        }
        // Position 0 gives 1.1 and position 0.5 gives 1.05; any position of 1 or more in either
        // direction clamps to 1.0.
        float scale = 1f + 0.1f * (1f - Math.min(1f, Math.abs(position)));
        card.setScaleX(scale);
        card.setScaleY(scale);
    }
}
