/*
 * Holds the home fragment's views: a constraint layout root that contains the bottom navigation
 * bar, the frame where tab content goes, and the image for the current edition. The fields are
 * final and set once by the constructor.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

/**
 * Views of fragment_home: the tab container, the bottom navigation and the edition image.
 */
public final class HomeBinding {
    public final ConstraintLayout root;
    public final AHBottomNavigation bottomNavigation;
    public final FrameLayout navigationContainer;
    public final ImageView pesIcon;

    public HomeBinding(ConstraintLayout root, AHBottomNavigation bottomNavigation, FrameLayout navigationContainer, ImageView pesIcon) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.navigationContainer = navigationContainer;
        this.pesIcon = pesIcon;
    }
}
