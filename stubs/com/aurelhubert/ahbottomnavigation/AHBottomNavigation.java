// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation), whose only served version
// needs the old support library. It works: a row of tabs, the current item, and a tab listener
// that setCurrentItem and taps call, as the library does.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {
    private final List<TextView> tabs = new ArrayList<>();
    private int currentItem = -1;
    private OnTabSelectedListener tabSelectedListener;

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(AHBottomNavigationItem item) {
        TextView tab = new TextView(getContext());
        tab.setText(item.title);
        tab.setGravity(Gravity.CENTER);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, item.drawableRes, 0, 0);
        final int position = tabs.size();
        tab.setOnClickListener(v -> setCurrentItem(position));
        tabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (currentItem < 0) {
            setCurrentItem(0, false);
        }
    }

    public int getItemsCount() {
        return tabs.size();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects the tab and tells the listener, like the library's setCurrentItem(position). */
    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        currentItem = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
            // Colors are fixed here, unlike the library, where setAccentColor and setInactiveColor
            // choose them.
            tabs.get(i).setTextColor(i == position ? Color.rgb(0x1B, 0x5E, 0x20) : Color.GRAY);
        }
        if (useCallback && tabSelectedListener != null) {
            // The listener's result is ignored and the tab is already selected here, unlike the
            // library, where a false result keeps the tab from being selected.
            tabSelectedListener.onTabSelected(position, wasSelected);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }
}
