/*
 * Looks up the picker layout's views once, in the constructor, and keeps them in final fields so
 * callers do not search the view tree again. bind only calls the constructor. A view whose id is
 * not under root is stored as null, because findViewById returns null when nothing matches.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;

/**
 * The views of activity_select_team, which the team picker shows and the team list tab includes.
 */
public class ActivitySelectTeamBinding {
    public final View root;
    /**
     * Container of the chips for the teams picked so far.
     */
    public final ViewGroup selectedChips;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView teamsRecycler;
    public final TextView emptyText;
    /**
     * The button shown with the empty-list text.
     */
    public final Button emptyButton;
    public final View addButton;

    public ActivitySelectTeamBinding(View root) {
        this.root = root;
        selectedChips = root.findViewById(R.id.selected_chips);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        teamsRecycler = root.findViewById(R.id.teams_recycler);
        emptyText = root.findViewById(R.id.empty_text);
        emptyButton = root.findViewById(R.id.empty_button);
        addButton = root.findViewById(R.id.add_button);
    }

    public static ActivitySelectTeamBinding bind(View root) {
        return new ActivitySelectTeamBinding(root);
    }
}
