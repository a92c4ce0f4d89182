/*
 * Holds the team selection fragment's views: a root linear layout with a banner ad view, and the
 * binding of the included team list, reached as content.
 */
package unnamed;

import android.widget.LinearLayout;

import com.appodeal.ads.BannerView;

/**
 * The views of fragment_select_team: the banner above the included team list.
 */
public class FragmentBinding {
    public final LinearLayout root;
    public final BannerView banner;
    public final ActivitySelectTeamBinding content;

    public FragmentBinding(LinearLayout root, BannerView banner, ActivitySelectTeamBinding content) {
        this.root = root;
        this.banner = banner;
        this.content = content;
    }
}
