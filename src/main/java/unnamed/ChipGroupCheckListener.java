/*
 * Makes a view's visibility follow a compound button's checked state.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Shows the league chips while "specific leagues" is checked.
 */
public class ChipGroupCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final View chipGroup;

    public ChipGroupCheckListener(View chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // GONE rather than INVISIBLE, so the hidden chips free their layout space.
        chipGroup.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
