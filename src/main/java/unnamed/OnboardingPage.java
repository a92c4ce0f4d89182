/*
 * Plain Serializable data for one card, carried inside a PageFragment's arguments; title,
 * description and icon are fixed at construction and the rest are set afterwards, staying 0 until
 * then.
 */
package unnamed;

import java.io.Serializable;

/**
 * One onboarding card: its texts and icon, its colours (resource ids), the spacing between its
 * texts in pixels and the icon's layout size and margins in pixels.
 */
public class OnboardingPage implements Serializable {
    public final String title;
    public final String description;
    public final int iconResId;
    public int cardColor;
    public int backgroundColor;
    public int highlightColor;
    public float largeSpacing;
    public float smallSpacing;
    /**
     * Passed straight to LinearLayout.LayoutParams, so MATCH_PARENT and WRAP_CONTENT work as well
     * as pixel sizes.
     */
    public int layoutWidth;
    public int layoutHeight;
    public int leftMargin;
    public int rightMargin;
    public int topMargin;
    public int bottomMargin;

    public OnboardingPage(String title, String description, int iconResId) {
        this.title = title;
        this.description = description;
        this.iconResId = iconResId;
    }
}
