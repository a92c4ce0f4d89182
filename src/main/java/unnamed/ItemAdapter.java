/*
 * RecyclerView adapter for T rows held in a plain List or a PagedList. submitList diffs frozen
 * copies of the old and new lists through diffCallback and moves the page listener onto the new
 * list. onBindViewHolder fills each row through bindRow and wires tap and long press. A long press
 * turns on selectionMode and starts the action mode; taps then toggle items in selectedItems until
 * reset. Deletes run on AppExecutors.ioThread against the repository's FootballDao.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The list adapter of the team, edition-team and pool lists. It takes plain lists and paged lists
 * (a paged list grows as rows are read near its end), and keeps a multi-selection that a long
 * press starts when an action mode callback is set.
 */
public class ItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ListProvider<T>, SelectionTracker<T>, ActionHandler<T>, TeamHandler<T> {
    public Context context;
    /**
     * Decides both the layout that is inflated and the binding path; every row gets the same view
     * type, which is this value's ordinal.
     */
    public ListItem.ItemType itemType;
    /**
     * submitList calls this only when both the old and the new list have rows, so it must be set
     * before such a submit.
     */
    public DiffUtil.ItemCallback<T> diffCallback;
    /**
     * Receives taps made outside selection mode; while it is null, those taps do nothing.
     */
    public ItemClickListener itemListener;
    /** The view that starts the contextual action mode, and its callback. */
    public View actionToolbar;
    /**
     * No constructor sets this; while it is null, a long press does not start selection.
     */
    public ActionMode.Callback actionHandler;
    /**
     * The running action mode, or null. refreshSelection invalidates it on each selection change
     * and reset finishes it.
     */
    public ActionMode actionMode;
    /**
     * submitList replaces this list as a whole. A PagedList may hold null placeholders for rows
     * that have not loaded yet.
     */
    public List<T> items = new ArrayList<>();
    /**
     * contains and remove match items by equals(), so an equal item taken from a newer list still
     * shows as selected.
     */
    public List<T> selectedItems = new ArrayList<>();
    /**
     * While this is true, taps toggle the selection instead of reaching itemListener, and long
     * presses are not consumed.
     */
    public boolean selectionMode;
    /**
     * Set on every add or drop through refreshSelection; nothing in this class clears it.
     */
    public boolean selectionChanged;

    /**
     * Forwards a PagedList's own inserts, changes and removes, such as a page arriving, to the
     * RecyclerView. PagedList holds it only weakly, so this field is what keeps it alive.
     */
    private final PagedList.Callback pageCallback = new PagedList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            notifyItemRangeChanged(position, count);
        }

        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(position, count);
        }
    };

    /**
     * Minimal setup with no toolbar and no listener: long press never starts selection, and taps
     * outside selection mode do nothing.
     */
    public ItemAdapter(Context context, ListItem.ItemType itemType, DiffUtil.ItemCallback<T> diffCallback) {
        this.context = context;
        this.itemType = itemType;
        this.diffCallback = diffCallback;
    }

    /**
     * Adds the view that starts the action mode and the tap listener; actionHandler must still be
     * set before a long press can work.
     */
    public ItemAdapter(Context context, ListItem.ItemType itemType, View actionToolbar, DiffUtil.ItemCallback<T> diffCallback, ItemClickListener itemListener) {
        this(context, itemType, diffCallback);
        this.actionToolbar = actionToolbar;
        this.itemListener = itemListener;
    }

    /**
     * A binder for one row of edition teams that reads the rows of the adapter that made it.
     */
    public ItemAdapter(List<T> items, ListProvider<T> listProvider, PesTeamItemType<T> type) {
        // Keeps the given list object itself, so later changes to it show through getItems.
        // context, diffCallback and itemListener stay null here.
        this.items = items;
        // Fixing the type makes getItemViewType and the inflated layout those of edition-team
        // rows.
        this.itemType = ListItem.ItemType.ITEM_PES_TEAM;
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    /**
     * Shows a new list. Rows are compared with the diff callback so only changed rows are redrawn.
     */
    public void submitList(List<T> list) {
        // The old PagedList stops reporting to this adapter before it is replaced; otherwise its
        // late page loads would notify positions of a list that is no longer shown.
        if (items instanceof PagedList) {
            ((PagedList<T>) items).removeWeakCallback(pageCallback);
        }
        // Diffing works on frozen copies, so pages loading during the calculation cannot change
        // the sizes DiffUtil has already read.
        final List<T> old = snapshot(items);
        // A null list is shown as empty, so every old row is dispatched as a removal.
        final List<T> now = list == null ? new ArrayList<T>() : list;
        final List<T> fresh = snapshot(now);
        // Runs synchronously on the calling thread. Example: for old [A,B] and new [A,C,B], where
        // A and B match as the same items, one insert at position 1 is dispatched.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return fresh.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return diffCallback.areItemsTheSame(old.get(oldPosition), fresh.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return diffCallback.areContentsTheSame(old.get(oldPosition), fresh.get(newPosition));
            }
        });
        // items is swapped before dispatch so that, once dispatchUpdatesTo notifies RecyclerView,
        // getItemCount and onBindViewHolder read the new list.
        items = now;
        // Only the new list gets the listener, so after the swap at most one list reports to this
        // adapter.
        if (now instanceof PagedList) {
            ((PagedList<T>) now).addWeakCallback(null, pageCallback);
        }
        diff.dispatchUpdatesTo(this);
    }

    /**
     * A PagedList is copied through its own snapshot, which keeps nulls for unloaded rows; any
     * other list is copied into a new ArrayList.
     */
    private static <E> List<E> snapshot(List<E> list) {
        return list instanceof PagedList ? ((PagedList<E>) list).snapshot() : new ArrayList<>(list);
    }

    /**
     * Leaves selection mode: the action mode ends and nothing stays selected.
     */
    public void reset() {
        // actionMode is cleared after it is finished, so later selection changes do not invalidate
        // a mode that has ended.
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
        selectionMode = false;
        // A new list is used rather than clear(), so a list handed out by getSelectedItems or
        // passed in through setSelectedItems is left unchanged.
        selectedItems = new ArrayList<>();
        // A full rebind, because any visible row may have been drawn as activated.
        notifyDataSetChanged();
    }

    @Override
    public void setSelectionMode(boolean selectionMode) {
        // Only sets the flag; unlike reset, it neither rebinds rows nor touches the action mode.
        this.selectionMode = selectionMode;
    }

    @Override
    public List<T> getSelectedItems() {
        // Returns the live list; reset and selectAll replace it rather than clear it.
        return selectedItems;
    }

    @Override
    public void setSelectedItems(List<T> items) {
        // Adopts the caller's list without rebinding, so activated rows catch up only on their
        // next bind.
        selectedItems = items;
    }

    @Override
    public void selectAll(boolean all) {
        // Always starts from an empty selection, so selectAll(false) clears it. It neither sets
        // selectionChanged nor invalidates the action mode.
        selectedItems = new ArrayList<>();
        if (all) {
            // Walks a snapshot and skips nulls, so unloaded placeholders are never selected; rows
            // [A, null, B] give the selection [A, B].
            for (T item : snapshot(items)) {
                if (item != null) {
                    selectedItems.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void setSelectionListener(ActionMode listener) {
        // Stores the ActionMode that refreshSelection invalidates and reset finishes.
        actionMode = listener;
    }

    /** Deletes the chosen rows (pools, teams or edition teams) from the database. */
    @Override
    public void deleteItems(final List<T> rows) {
        // The DAO is fetched on the calling thread, while every delete runs on the I/O thread; the
        // method returns before any row is gone.
        final FootballDao dao = PesDataRepository.getInstance(context).dao;
        AppExecutors.ioThread.execute(() -> {
            // Each row is deleted by its type: a PoolItem as a pool, a PesTeamRecord through its
            // pesTeam, and a PoolSection through its pool as a team. Rows of any other type are
            // passed over.
            for (T row : rows) {
                if (row instanceof PoolItem) {
                    dao.deletePools((PoolItem) row);
                } else if (row instanceof PesTeamRecord) {
                    dao.deletePesTeams(((PesTeamRecord) row).pesTeam);
                } else if (row instanceof PoolSection) {
                    dao.deleteTeams(((PoolSection) row).pool);
                }
            }
        });
    }

    /** Deletes the teams of the chosen rows from the database. */
    @Override
    public void deleteTeams(final List<T> rows) {
        final FootballDao dao = PesDataRepository.getInstance(context).dao;
        AppExecutors.ioThread.execute(() -> {
            for (T row : rows) {
                // Rows must be PesTeamRecord or PoolSection. A PesTeamRecord deletes its team;
                // anything else is cast to PoolSection and deletes its pool.
                dao.deleteTeams(row instanceof PesTeamRecord ? ((PesTeamRecord) row).team : ((PoolSection) row).pool);
            }
        });
    }

    /**
     * Flips one item by equality: an equal selected item is dropped, otherwise the item is added.
     * The position passed on is items.indexOf(item).
     */
    public void toggle(T item) {
        if (selectedItems.contains(item)) {
            updateSelection(items.indexOf(item), item);
        } else {
            addSelection(items.indexOf(item), item);
        }
    }

    /** Picks the row's item. */
    public void addSelection(int position, T item) {
        // Nothing is rebound here; the click handlers redraw the row themselves with
        // notifyItemChanged.
        selectedItems.add(item);
        refreshSelection();
    }

    /** Drops the picked row's item. */
    public void updateSelection(int position, T item) {
        // remove(Object) drops only the first equal item.
        selectedItems.remove(item);
        refreshSelection();
    }

    /**
     * invalidate makes a running action mode call its callback's onPrepareActionMode again; with
     * no action mode, only the flag changes.
     */
    public void refreshSelection() {
        selectionChanged = true;
        if (actionMode != null) {
            actionMode.invalidate();
        }
    }

    @Override
    public int getItemCount() {
        // A PagedList's size may include placeholders, so rows that have not loaded yet still take
        // a position.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, so any recycled holder fits any position.
        return itemType.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the holder is a bare
        // anonymous subclass because RecyclerView.ViewHolder is abstract.
        View row = LayoutInflater.from(parent.getContext()).inflate(itemType.layout, parent, false);
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Reading a paged list near its end loads the next page.
        final T item = items.get(position);
        // A null is a PagedList placeholder; the row is left as it was last bound, listeners
        // included.
        if (item == null) {
            return;
        }
        bindRow(holder.itemView, position, item);
        // Set on every bind, so a recycled row does not keep another item's highlight.
        holder.itemView.setActivated(selectedItems.contains(item));
        // The listener captures this item. getAdapterPosition is read at click time because the
        // bound position may have shifted since.
        holder.itemView.setOnClickListener(v -> {
            if (selectionMode) {
                toggle(item);
                // Redraws only this row, so its activated state follows the toggle.
                notifyItemChanged(holder.getAdapterPosition());
            } else if (itemListener != null) {
                itemListener.onItemClick(item);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // Returning false leaves the press unconsumed, so in selection mode releasing it still
            // runs the tap handler and toggles the row.
            if (selectionMode || actionHandler == null || actionToolbar == null) {
                return false;
            }
            // Selection mode and the first toggle come before startActionMode, so the mode's
            // callbacks already see that item selected.
            selectionMode = true;
            toggle(item);
            // startActionMode may return null; refreshSelection and reset then skip the action
            // mode.
            actionMode = actionToolbar.startActionMode(actionHandler);
            notifyItemChanged(holder.getAdapterPosition());
            return true;
        });
    }

    /**
     * Fills one row for this adapter's item type.
     */
    public void bindRow(View row, int position, T item) {
        // Edition-team rows are filled by a TeamItemAdapter kept in the row view's tag. It is
        // built once per row view and reused when the view is recycled. The casts assume items
        // holds PesTeamRecord rows.
        if (itemType == ListItem.ItemType.ITEM_PES_TEAM || itemType == ListItem.ItemType.ITEM_PES_TEAM_IN_PLAY) {
            // Each row keeps the binder that writes into its own views.
            TeamItemAdapter binder = (TeamItemAdapter) row.getTag();
            if (binder == null) {
                binder = new TeamItemAdapter(new TeamViewHolder(row, (List<PesTeamRecord>) items), context, (ListProvider<PesTeamRecord>) this, new PesTeamItemType<PesTeamRecord>());
                row.setTag(binder);
            }
            binder.bindViewHolder(position, item);
            return;
        }
        // Other item types fall back to toString() for the name, with an empty detail and an empty
        // logo.
        String name = String.valueOf(item);
        String detail = "";
        String logo = "";
        if (item instanceof PoolSection) {
            PoolSection section = (PoolSection) item;
            name = section.pool.teamName;
            logo = section.pool.teamLogo;
            // A null teams list counts as zero editions. The count both picks the plural form and
            // fills its number; in English, 1 picks the "one" form.
            int editions = section.teams == null ? 0 : section.teams.size();
            detail = context.getResources().getQuantityString(R.plurals.edition_count, editions, editions);
        } else if (item instanceof PoolItem) {
            detail = ObjectUtils.nullToEmpty(((PoolItem) item).description);
        }
        ((TextView) row.findViewById(R.id.item_name)).setText(name);
        ((TextView) row.findViewById(R.id.item_detail)).setText(detail);
        // Glide shows the placeholder while the logo loads and the error drawable if loading
        // fails.
        Glide.with(context).load(ObjectUtils.nullToEmpty(logo)).placeholder(R.drawable.placeholder_team_logo)
                .error(R.drawable.image_load_error).into((ImageView) row.findViewById(R.id.item_logo));
    }

    /**
     * An empty hook; this adapter's own rows are filled by bindRow instead.
     */
    public void bindViewHolder(int position, Object boundData) {
    }

    /**
     * Ignores the payloads and falls back to the full bind.
     */
    public void bindViewHolderWithPayloads(int position, Object boundData, List payloads) {
        bindViewHolder(position, boundData);
    }
}
