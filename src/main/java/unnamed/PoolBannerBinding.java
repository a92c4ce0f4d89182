/*
 * Holds the root ConstraintLayout and its banner FrameLayout exactly as given, with no view lookup
 * or null checks.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PoolBannerBinding {
    public final ConstraintLayout root;
    public final FrameLayout bannerContainer;

    public PoolBannerBinding(ConstraintLayout root,
                             FrameLayout bannerContainer) {
        this.root = root;
        this.bannerContainer = bannerContainer;
    }
}
