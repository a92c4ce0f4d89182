/*
 * Contextual action mode for multi-selecting items in a RecyclerView list, with shared selection
 * state in selectionTracker. Creating the mode switches selection on and trims the menu. Preparing
 * it shows the selected count and the select-all state. Menu clicks delete after a confirmation
 * dialog, toggle select-all, or open pool selection. Destroying the mode clears the selection and
 * redraws the list.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;

import java.util.ArrayList;

public class SelectionActionCallback<T> implements ActionMode.Callback {
    public ActionHandler<T> actionHandler;
    public final RecyclerView.Adapter adapter;
    public Context context;
    public ListProvider<T> dataSource;
    public ListItem.ItemType itemType;
    public final SelectionTracker<T> selectionTracker;
    public TeamHandler<T> teamHandler;
    public ActivityHost activityHost;

    /**
     * Only this constructor sets activityHost; the other leaves it null, so add-to-teams then does
     * nothing.
     */
    public SelectionActionCallback(Context context, ListProvider<T> dataSource, SelectionTracker<T> selectionTracker, ActionHandler<T> actionHandler, RecyclerView.Adapter adapter, ListItem.ItemType itemType, TeamHandler<T> teamHandler, ActivityHost activityHost) {
        this.context = context;
        this.dataSource = dataSource;
        this.selectionTracker = selectionTracker;
        this.actionHandler = actionHandler;
        this.adapter = adapter;
        this.itemType = itemType;
        this.teamHandler = teamHandler;
        this.activityHost = activityHost;
    }

    public SelectionActionCallback(Context context, ListProvider<T> dataSource, SelectionTracker<T> selectionTracker, ActionHandler<T> actionHandler, RecyclerView.Adapter adapter, ListItem.ItemType itemType, TeamHandler<T> teamHandler) {
        this.context = context;
        this.dataSource = dataSource;
        this.selectionTracker = selectionTracker;
        this.actionHandler = actionHandler;
        this.adapter = adapter;
        this.itemType = itemType;
        this.teamHandler = teamHandler;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Selection mode is turned on before the menu is built, so the tracker treats taps as
        // selection from the start of the mode.
        selectionTracker.setSelectionMode(true);
        MenuInflater inflater = new MenuInflater(context);
        inflater.inflate(R.menu.action_mode_menu, menu);
        // Add-to-teams stays in the menu only for the two team item types.
        if (itemType != ListItem.ItemType.ITEM_TEAM && itemType != ListItem.ItemType.ITEM_PES_TEAM) {
            menu.removeItem(R.id.am_menu_add_to_teams);
        }
        menu.removeItem(R.id.am_menu_delete);
        menu.removeItem(R.id.am_menu_delete_team);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The title is the selected count as text; a null selection list shows "0".
        mode.setTitle(selectionTracker.getSelectedItems() != null ? selectionTracker.getSelectedItems().size() + "" : "0");
        MenuItem menuItem = menu.findItem(R.id.am_menu_select_all);
        // Shows the checked icon only when every listed item is selected, for example 5 of 5; with
        // both lists empty, 0 equals 0 and it shows checked as well.
        menuItem.setIcon(selectionTracker.getSelectedItems() != null && selectionTracker.getSelectedItems().size() == dataSource.getItems().size() ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        return true;
    }

    @Override
    public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
        AlertDialog.Builder builder;
        DialogInterface.OnClickListener negativeButtonClick;
        switch (item.getItemId()) {
            case R.id.am_menu_delete:
                builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.alert_delete_confirmation_title);
                builder.setMessage(R.string.alert_confirm_delete);
                builder.setPositiveButton(R.string.alert_delete_confirmation_title, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Items are deleted before mode.finish(), because ending the mode runs
                        // onDestroyActionMode, which replaces the selection with an empty list.
                        actionHandler.deleteItems(selectionTracker.getSelectedItems());
                        mode.finish();
                        dialog.dismiss();
                    }
                });
                negativeButtonClick = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                };
                builder.setNegativeButton(R.string.alert_dialog_negative_button, negativeButtonClick);
                builder.create().show();
                return true;
            case R.id.am_menu_delete_team:
                builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.action_delete_team);
                builder.setMessage(R.string.alert_confirm_delete_team);
                builder.setPositiveButton(R.string.action_delete_team, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same order as the item delete: the teams are deleted before finishing
                        // the mode clears the selection.
                        teamHandler.deleteTeams(selectionTracker.getSelectedItems());
                        mode.finish();
                        dialog.dismiss();
                    }
                });
                negativeButtonClick = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                };
                builder.setNegativeButton(R.string.alert_dialog_negative_button, negativeButtonClick);
                builder.create().show();
                return true;
            case R.id.am_menu_select_all:
                // Any difference in size selects everything; only an exact match clears it. For
                // example, 3 selected of 5 selects all 5.
                if (selectionTracker.getSelectedItems().size() != dataSource.getItems().size()) {
                    item.setIcon(android.R.drawable.checkbox_on_background);
                    selectionTracker.selectAll(true);
                } else {
                    item.setIcon(android.R.drawable.checkbox_off_background);
                    selectionTracker.selectAll(false);
                }
                // Invalidating runs onPrepareActionMode again, so the title count matches the new
                // selection.
                mode.invalidate();
                return true;
            case R.id.am_menu_add_to_teams:
                if (activityHost != null) {
                    activityHost.openPoolSelection();
                    return true;
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // After the listener is removed and selection mode is off, a fresh empty list replaces the
        // selection, and notifyDataSetChanged rebinds every row so none stays marked.
        mode.finish();
        selectionTracker.setSelectionListener(null);
        selectionTracker.setSelectionMode(false);
        selectionTracker.setSelectedItems(new ArrayList<>());
        adapter.notifyDataSetChanged();
    }
}
