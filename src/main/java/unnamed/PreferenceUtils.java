/*
 * Collects static helpers for the list screens: saving and loading sort and range choices,
 * building sort radio groups and range fields, showing Appodeal ads, and thin wrappers that pass
 * parcel reading, equality and paging calls through to ObjectUtils. Writes go to three stores,
 * namely ObjectUtils.preferences, the default shared preferences and the private app settings
 * file, and each key has to be read back from the store it was written to. Several methods are
 * second names for the same call and give the same result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.paging.PagedList;
import androidx.room.RoomSQLiteQuery;

import com.appodeal.ads.Appodeal;
import com.google.android.material.textfield.TextInputEditText;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;

import java.util.List;

/**
 * Preference and dialog helpers of the list screens.
 */
public class PreferenceUtils {

    /**
     * apply writes to disk in the background and reports no failure; reads see the new value at
     * once.
     */
    public static void savePreference(Context context, String key, long value) {
        ObjectUtils.preferences(context).edit().putLong(key, value).apply();
    }

    public static void saveSortSetting(Context context, SortOption sort) {
        // Column and direction go in one edit, so they are applied together.
        ObjectUtils.preferences(context).edit().putString("SORT_COLUMN", sort.column).putString("SORT_DIRECTION", sort.direction).apply();
    }

    /** One radio button per sort option, the one on the current column checked. */
    public static void bindSortOptions(RadioGroup group, List<SortOption> options, String column, Context context) {
        // Buttons are appended after any children the group already has, in the order of options.
        for (SortOption option : options) {
            RadioButton button = new RadioButton(context);
            // generateViewId gives each button its own id, which check needs to tell the buttons
            // apart.
            button.setId(View.generateViewId());
            button.setText(option.label);
            group.addView(button);
            // A null column matches no option; if two options share the column, the later one ends
            // up checked, since each check replaces the last.
            if (option.column.equals(column)) {
                group.check(button.getId());
            }
        }
        // When no option matched, the first button is checked so the group always shows a choice;
        // with no options nothing is checked.
        if (group.getCheckedRadioButtonId() == -1 && group.getChildCount() > 0) {
            group.check(group.getChildAt(0).getId());
        }
    }

    /** The saved pool-list sort, pool name ascending until one is chosen. */
    public static SortOption loadPoolSort(Context context) {
        SharedPreferences preferences = ObjectUtils.preferences(context);
        // The null is the label; the stored column and direction default to pool_name and ASC.
        return new SortOption(null, preferences.getString("POOL_SORT_COLUMN", "pool_name"), preferences.getString("POOL_SORT_DIRECTION", "ASC"));
    }

    /**
     * Gives the same result as loadPoolSort, under a second name.
     */
    public static SortOption loadPoolSortOrder(Context context) {
        return loadPoolSort(context);
    }

    public static void savePoolSort(Context context, SortOption sort) {
        ObjectUtils.preferences(context).edit().putString("POOL_SORT_COLUMN", sort.column).putString("POOL_SORT_DIRECTION", sort.direction).apply();
    }

    public static String sortColumn(String column, String direction) {
        return ObjectUtils.buildOrderBy(column, direction);
    }

    public static void populateSortOptions(RadioGroup group, List<SortOption> options, String column, Context context) {
        bindSortOptions(group, options, column, context);
    }

    public static PagedList.Config defaultPagingConfig() {
        return ObjectUtils.createPagingConfig();
    }

    public static RoomSQLiteQuery buildQuery(List args, String sql, StringBuilder tail) {
        return ObjectUtils.buildQuery(args, sql, tail);
    }

    public static void appendSeparator(StringBuilder sb, boolean preceded) {
        ObjectUtils.appendSeparator(sb, preceded);
    }

    /** Shows a range's bounds; its fields show while its box is checked. */
    public static void bindRangeFilter(CheckBox checkBox, RangeFilter range, final LinearLayout controls, TextInputEditText min, TextInputEditText max) {
        // -1 marks an unset bound, so a range is active when either bound is above it; min 10 with
        // max -1 is active, with only the min field filled.
        boolean active = range.min > -1.0f || range.max > -1.0f;
        // Set before setChecked, so the listener also hears this first change; visibility is still
        // set directly below, since setChecked calls no listener when the state does not change.
        checkBox.setOnCheckedChangeListener(new ChipGroupCheckListener(controls));
        checkBox.setChecked(active);
        controls.setVisibility(active ? View.VISIBLE : View.GONE);
        if (range.min > -1.0f) {
            // Math.round shows the bound as a whole number: 7.6 shows as 8.
            min.setText(String.valueOf(Math.round(range.min)));
        }
        if (range.max > -1.0f) {
            max.setText(String.valueOf(Math.round(range.max)));
        }
    }

    public static String readText(TextInputEditText field) {
        // A null text reads as empty, and surrounding spaces are trimmed.
        return field.getText() == null ? "" : field.getText().toString().trim();
    }

    /** Keeps a checked range with at least one bound in the store, which then counts as changed. */
    public static void saveRangeFilter(TrackingStore store, CheckBox checkBox, String min, String max, String name) {
        // An unchecked box leaves the store untouched, so a range saved earlier under that name
        // stays.
        if (!checkBox.isChecked()) {
            return;
        }
        float low = parseBound(min);
        float high = parseBound(max);
        // A range with neither bound set is not stored and changed keeps its value; put replaces
        // any earlier range of the same name.
        if (low > -1.0f || high > -1.0f) {
            store.itemsByName.put(name, new RangeFilter(name, low, high));
            store.changed = true;
        }
    }

    private static float parseBound(String text) {
        try {
            // Empty or unparsable text gives -1, the unset marker: "abc" gives -1 and "12" gives
            // 12.
            return text.isEmpty() ? -1.0f : Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return -1.0f;
        }
    }

    /**
     * The string stored under key in the app's default preferences, or defaultValue when none is.
     */
    public static String getPreference(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void setPreference(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Shows the banner ad in the view with the given id.
     */
    public static void showBanner(Activity activity, int bannerViewId) {
        // The view id is set before show so the banner appears in that view.
        Appodeal.setBannerViewId(bannerViewId);
        Appodeal.show(activity, Appodeal.BANNER_VIEW);
    }

    /**
     * Also only shows the banner, like showBanner.
     */
    public static void showBannerAd(Activity activity, int bannerViewId) {
        showBanner(activity, bannerViewId);
    }

    /**
     * Shows the banner through showBanner and does nothing with a spinner.
     */
    public static void bindSpinner(Activity activity, int bannerViewId) {
        showBanner(activity, bannerViewId);
    }

    /**
     * Shows an interstitial; its outcome goes to the interstitial callbacks that were set.
     */
    public static void showInterstitial(Activity activity) {
        Appodeal.show(activity, Appodeal.INTERSTITIAL);
    }

    // Safe-parcel readers under the names some creators call; ObjectUtils does the reading.

    public static int readObjectHeader(Parcel parcel) {
        // Both header readers call the same ObjectUtils method, so either name gives the same
        // value.
        return ObjectUtils.validateObjectHeader(parcel);
    }

    public static int validateObjectHeader(Parcel parcel) {
        return ObjectUtils.validateObjectHeader(parcel);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        ObjectUtils.finishHeader(parcel, end);
    }

    /**
     * skipField and skipUnknownField make the same call.
     */
    public static void skipField(Parcel parcel, int header) {
        ObjectUtils.skipUnknownField(parcel, header);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        ObjectUtils.skipUnknownField(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return ObjectUtils.readBoolean(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return ObjectUtils.readInt(parcel, header);
    }

    /**
     * Reads through ObjectUtils.readString.
     */
    public static String createString(Parcel parcel, int header) {
        return ObjectUtils.readString(parcel, header);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return ObjectUtils.createTypedArray(parcel, header, creator);
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean equal(Object a, Object b) {
        return ObjectUtils.equal(a, b);
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Returns the string, or throws IllegalArgumentException when it is null or empty. */
    public static String checkNotEmpty(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }

    /** The app's settings file, where the new-game tab keeps its choices. */
    public static SharedPreferences appSettings(Context context) {
        // MODE_PRIVATE keeps the file to this app; the file name comes from a string resource, so
        // changing that resource switches to a different, empty file.
        return context.getSharedPreferences(context.getString(R.string.app_settings), Context.MODE_PRIVATE);
    }

    /**
     * putLong and putBoolean write to the app settings file, so their values are read back through
     * appSettings, not ObjectUtils.preferences.
     */
    public static void putLong(Context context, String key, long value) {
        appSettings(context).edit().putLong(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        appSettings(context).edit().putBoolean(key, value).apply();
    }
}
