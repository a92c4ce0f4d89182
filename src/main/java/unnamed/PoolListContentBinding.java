/*
 * Looks up the pool list's views by id once, in the constructor, and keeps them in final fields;
 * bind is a static shorthand for that constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;

/**
 * The views of content_pool_list: the pools, the empty message with its add button, and the
 * floating add button.
 */
public class PoolListContentBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final TextView messageText;
    public final Button addPoolButton;
    /**
     * Typed as a plain View, so whatever view type the layout puts under that id fits here.
     */
    public final View createPoolButton;

    public PoolListContentBinding(View root) {
        // findViewById returns null for an id the root does not contain, so any of these fields is
        // null if the inflated layout lacks that view.
        swipeRefresh = root.findViewById(R.id.pool_swipe_refresh);
        recyclerView = root.findViewById(R.id.pools_recycler);
        messageText = root.findViewById(R.id.pool_message_text);
        addPoolButton = root.findViewById(R.id.add_pool_button);
        createPoolButton = root.findViewById(R.id.create_pool_button);
    }

    public static PoolListContentBinding bind(View root) {
        return new PoolListContentBinding(root);
    }
}
