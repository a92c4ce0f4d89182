package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.paging.PagedList;

import java.util.List;


/**
 * Small helpers for values, preferences and the list queries.
 */
public class ObjectUtils {

    public static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The saved team-list sort, team name ascending until one is chosen. */
    public static ChangeEvent loadSortSetting(Context context) {
        SharedPreferences preferences = preferences(context);
        return new ChangeEvent(null, preferences.getString("SORT_COLUMN", "team_name"), preferences.getString("SORT_DIRECTION", "ASC"));
    }

    public static long readPreference(Context context, String key) {
        return preferences(context).getLong(key, -1);
    }

    /** Joins a further WHERE clause to one already written. */
    public static void appendSeparator(StringBuilder sb, boolean preceded) {
        if (preceded) {
            sb.append(" AND ");
        }
    }

    public static String buildOrderBy(String column, String direction) {
        return column + " " + ("DESC".equals(direction) ? "DESC" : "ASC");
    }

    /** The query sql + tail, with args bound to its "?" in order. */
    public static SqlQuery buildQuery(List args, String sql, StringBuilder tail) {
        SqlQuery query = SqlQuery.acquire(sql + tail, args.size());
        for (int i = 0; i < args.size(); i++) {
            query.bindString(i + 1, String.valueOf(args.get(i)));
        }
        return query;
    }

    public static PagedList.Config createPagingConfig() {
        return new PagedList.Config.Builder().setPageSize(30).setEnablePlaceholders(false).build();
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
