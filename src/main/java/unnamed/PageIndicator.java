/*
 * setPageIndicators must run first to create the dots that setCurrentPage colours.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots, one per onboarding page; the current page's dot is opaque.
 */
public class PageIndicator extends LinearLayout {

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setPageIndicators(int count) {
        removeAllViews();
        // Each dot is 8dp square with 4dp on either side.
        int size = (int) OnboardingBaseActivity.dpToPixels(8, getContext());
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        // New dots have no background until coloured, so page 0 is marked here.
        setCurrentPage(0);
    }

    public void setCurrentPage(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Other dots get white at partial alpha; a position outside the range leaves every dot
            // dimmed.
            getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : 0x66FFFFFF);
        }
    }
}
