/*
 * Pairs a pool's Team with its list of team records and supplies diffing and equality for lists of
 * such sections. The diff callback treats sections with the same teamId as one item and compares
 * full contents through equals, which checks both the team and the team list.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class PoolSection {
    public Team pool;
    public List<PesTeamRecord> teams;

    public static final DiffUtil.ItemCallback<PoolSection> DIFF_CALLBACK = new DiffUtil.ItemCallback<PoolSection>() {
        @Override
        public boolean areContentsTheSame(PoolSection pool1, PoolSection pool2) {
            return pool1.equals(pool2);
        }

        @Override
        public boolean areItemsTheSame(PoolSection pool1, PoolSection pool2) {
            // Identity follows teamId only, so an edited team list shows as a content change of
            // the same row rather than a new row.
            return pool1.pool.teamId == pool2.pool.teamId;
        }
    };

    public Team getPool() {
        return pool;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PoolSection) {
            PoolSection that = (PoolSection) o;
            return ObjectUtils.equal(pool, that.pool)
                    && ObjectUtils.equal(teams, that.teams);
        }
        return false;
    }

    /** Equal sections hold equal teams, so the team id is hashed (picked teams are kept in a set). */
    @Override
    public int hashCode() {
        return pool == null ? 0 : Long.hashCode(pool.teamId);
    }
}
