package unnamed;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Groups both drawers, the navigation view and their controller. All fields are final and set only
 * in the constructor.
 */
public final class DrawerViews {
    public final DrawerLayout startDrawer;
    public final DrawerController navigationHost;
    public final DrawerLayout endDrawer;
    public final NavigationView navigationView;

    public DrawerViews(DrawerLayout startDrawer, DrawerController navHost, DrawerLayout endDrawer, NavigationView navigationView) {
        this.startDrawer = startDrawer;
        this.navigationHost = navHost;
        this.endDrawer = endDrawer;
        this.navigationView = navigationView;
    }
}
