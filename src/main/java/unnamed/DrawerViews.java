/*
 * Holds the views of the main drawer layout and builds them all from a single inflation.
 */
package unnamed;

import android.view.LayoutInflater;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;

/**
 * Views of activity_main: the drawer layout (also the root), its app bar and the navigation view.
 * All fields are final and set only in the constructor.
 */
public final class DrawerViews {
    public final DrawerLayout rootView;
    public final ToolbarBinding appBar;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;

    public DrawerViews(DrawerLayout rootView, ToolbarBinding appBar, DrawerLayout drawerLayout, NavigationView navigationView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }

    /**
     * Inflates activity_main without a parent and wraps the findViewById results into the banner
     * and toolbar bindings; the root is passed as both rootView and drawerLayout. The lookups are
     * not checked, so a missing id leaves that field null.
     */
    public static DrawerViews inflate(LayoutInflater inflater) {
        DrawerLayout root = (DrawerLayout) inflater.inflate(R.layout.activity_main, null, false);
        PoolBannerBinding content = new PoolBannerBinding(root.findViewById(R.id.content_main),
                root.findViewById(R.id.main_banner));
        ToolbarBinding appBar = new ToolbarBinding(root.findViewById(R.id.app_bar), content,
                root.findViewById(R.id.toolbar_spinner), root.findViewById(R.id.toolbar_title),
                root.findViewById(R.id.toolbar));
        return new DrawerViews(root, appBar, root, root.findViewById(R.id.nav_view));
    }
}
