package unnamed;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of pools for the pool list query; reloads when the pool table changes.
 */
public class PoolQueryFactory extends DataSource.Factory<Integer, PoolItem> {
    public final FootballDaoImpl dao;
    public final SqlQuery query;

    public PoolQueryFactory(FootballDaoImpl dao, SqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public DataSource<Integer, PoolItem> create() {
        return new LimitOffsetDataSource<PoolItem>(dao.__db, query, false, "pool") {
            @Override
            protected List<PoolItem> convertRows(Cursor cursor) {
                List<PoolItem> rows = new ArrayList<>();
                RowReader reader = new RowReader(cursor);
                while (cursor.moveToNext()) {
                    PoolItem pool = new PoolItem(reader.text("pool_name"), reader.text("description"));
                    pool.localId = reader.id("poolKey");
                    pool.poolId = reader.id("poolId");
                    pool.systemGenerated = (int) reader.id("system_generated");
                    rows.add(pool);
                }
                return rows;
            }
        };
    }
}
