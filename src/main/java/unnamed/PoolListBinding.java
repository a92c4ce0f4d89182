/*
 * Holds the pool list screen's views, built by the caller: the root layout, the ad banner, and the
 * binding of the included content layout.
 */
package unnamed;

import android.widget.LinearLayout;

import com.appodeal.ads.BannerView;

/**
 * The views of fragment_pool_list: the banner above the included pool list.
 */
public class PoolListBinding {
    public final LinearLayout root;
    public final BannerView bannerView;
    public final PoolListContentBinding content;

    public PoolListBinding(LinearLayout root, BannerView bannerView, PoolListContentBinding content) {
        this.root = root;
        this.bannerView = bannerView;
        this.content = content;
    }
}
