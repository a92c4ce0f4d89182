/*
 * Immutable holder for an app bar's coordinator layout, spinner, title text and toolbar, set once
 * by the constructor and exposed as final fields.
 */
package unnamed;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ToolbarBinding {
    public final CoordinatorLayout coordinator;
    public final Spinner spinner;
    public final TextView title;
    public final Toolbar toolbar;

    public ToolbarBinding(CoordinatorLayout layout, PoolBannerBinding banner, Spinner spinner2, TextView title, Toolbar toolbar2) {
        this.coordinator = layout;
        this.spinner = spinner2;
        this.title = title;
        this.toolbar = toolbar2;
    }
}
