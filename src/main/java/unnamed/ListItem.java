/*
 * Pairs a pool header with a pool-team detail as one list row and supplies the DiffUtil callback
 * that matches rows by the header's poolId and compares their contents with equals.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;

import java.util.Objects;

public class ListItem {
    public PoolTeam detail;
    /**
     * areItemsTheSame reads header.poolId on both items, so every compared item needs a non-null
     * header; same id with a different header or detail counts as a changed row.
     */
    public static final DiffUtil.ItemCallback<ListItem> diffCallback = new DiffUtil.ItemCallback<ListItem>() {
        @Override
        public boolean areItemsTheSame(ListItem o, ListItem t1) {
            return o.header.poolId == t1.header.poolId;
        }

        @Override
        public boolean areContentsTheSame(ListItem o, ListItem t1) {
            return o.equals(t1);
        }
    } ;
    public PoolItem header;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ListItem) {
            ListItem other = (ListItem) obj;
            return (Objects.equals(this.header, other.header)
                    && Objects.equals(this.detail, other.detail));
        }
        // Reached only when obj is not a ListItem; since obj is not this either, the Object check
        // returns false.
        return super.equals(obj);
    }

    public PoolTeam getDetail() {
        return detail;
    }

    public void setHeader(PoolItem header) {
        this.header = header;
    }

    public void setDetail(PoolTeam detail) {
        this.detail = detail;
    }

    /**
     * The kinds of list rows, each with its row layout.
     */
    public enum ItemType {
        /**
         * ITEM_TEAM and ITEM_POOL share one layout, as do the two PES team kinds.
         */
        ITEM_TEAM(R.layout.item_team),
        ITEM_PES_TEAM(R.layout.item_pes_team),
        ITEM_POOL(R.layout.item_team),
        ITEM_PES_TEAM_IN_PLAY(R.layout.item_pes_team);

        public final int layout;

        ItemType(int layout) {
            this.layout = layout;
        }
    }
}
