// Stand-in for AHBottomNavigation's item (com.aurelhubert:ahbottomnavigation), whose only served
// version needs the old support library: a title and an icon.
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {
    public final String title;
    public final int drawableRes;

    public AHBottomNavigationItem(String title, int drawableRes) {
        this.title = title;
        this.drawableRes = drawableRes;
    }
}
