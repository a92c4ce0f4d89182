/*
 * A pool entity whose fields map to JSON names through Gson, with a DiffUtil callback for list
 * updates. Changes to poolId are tracked in the changed flag.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PoolItem implements TimestampedEntity, NamedEntity, IdentifiableEntity {
	/**
	 * Two items are the same item when their poolId matches. Their contents are the same when
	 * equals holds, which compares poolId, poolName and the system-generated flag, but not
	 * description, lastModified or changed.
	 */
	public static final DiffUtil.ItemCallback<PoolItem> DIFF_CALLBACK;

	static {
		DIFF_CALLBACK = new DiffUtil.ItemCallback() {
			@Override
			public boolean areContentsTheSame(Object arg1, Object arg2) {
				return ((PoolItem)arg1).equals((PoolItem)arg2);
			}

			@Override
			public boolean areItemsTheSame(Object arg1, Object arg2) {
				PoolItem look = (PoolItem)arg1;
				PoolItem request = (PoolItem)arg2;
				return look.poolId == request.poolId;
			}
		};
	}

	public long localId;

	@SerializedName("poolId")
	public long poolId;

	@SerializedName("pool_name")
	public String poolName;

	@SerializedName("system_generated")
	public int systemGenerated;

	@SerializedName("LAST_MODIFIED")
	public Date lastModified;

	public boolean changed;

	@SerializedName("description")
	public String description;

	@Override
	public void setLastModified(Date lastModified) {
		this.lastModified = lastModified;
	}

	@Override
	public String getName() {
		return poolName;
	}

	public boolean isChanged() {
		return changed;
	}

	public void setPoolId(long poolId) {
		// changed is set only when the id actually differs; setting the same id leaves it as it
		// was. Only setChanged(false) clears it again.
		if(poolId != this.poolId) {
			this.poolId = poolId;
			this.changed = true;
		}
	}

	@Override
	public long getId() {
		return poolId;
	}

	public boolean isSystemGenerated() {
		// Any positive value counts as system generated; 0 and negative values do not.
		return systemGenerated > 0;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}

		if(!(obj instanceof PoolItem)) {
			return false;
		}

		PoolItem other = (PoolItem)obj;
		// The flag is compared through isSystemGenerated, so stored values of 1 and 2 count as
		// equal.
		return poolId != other.poolId ?
				false :
				ObjectUtils.equal(poolName, other.poolName) &&
				isSystemGenerated() == other.isSystemGenerated();
	}

	/**
	 * localId, poolId, systemGenerated, lastModified and changed keep Java defaults until they are
	 * set.
	 */
	public PoolItem(String name, String description) {
		this.poolName = name;
		this.description = description;
	}

	@Override
	public String toString() {
		return poolName;
	}
}
