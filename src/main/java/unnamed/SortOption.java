/*
 * Immutable sort setting made of a label, a column and an SQL direction, plus a helper that reads
 * a sort dialog's radio groups.
 */
package unnamed;

import android.widget.RadioGroup;

import java.util.List;

/**
 * One sort setting: the label shown in the sort dialog, the column sorted on and the direction
 * ("ASC" or "DESC").
 */
public class SortOption {
    public final String label;
    public final String column;
    public final String direction;

    public SortOption(String label, String column, String direction) {
        this.label = label;
        this.column = column;
        this.direction = direction;
    }

    /** The sort a sort dialog's radio groups show: the checked column (the first when none is) and direction. */
    public static SortOption checked(RadioGroup columnGroup, List<SortOption> options, boolean descending) {
        // With nothing checked the id is -1, findViewById returns null, and indexOfChild gives -1.
        int index = columnGroup.indexOfChild(columnGroup.findViewById(columnGroup.getCheckedRadioButtonId()));
        // Math.max turns that -1 into the first option; checking the third button, for example,
        // gives index 2.
        SortOption option = options.get(Math.max(index, 0));
        // A new option is returned, so the list entry is left unchanged.
        return new SortOption(option.label, option.column, descending ? "DESC" : "ASC");
    }
}
