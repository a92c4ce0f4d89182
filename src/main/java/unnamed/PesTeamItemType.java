/*
 * bindStat writes the rounded rating in white on a background picked by its band.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * The edition-team row type; shows a rating on a colour by its band.
 */
public class PesTeamItemType<T> {
    public static void bindStat(Context context, TextView view, float value) {
        view.setText(String.valueOf(Math.round(value)));
        // Bands test the raw value, so 84.6 shows as 85 yet takes the 75 band.
        int colour = value >= 85 ? 0xFF2E7D32 : value >= 75 ? 0xFF9E9D24 : value >= 65 ? 0xFFEF6C00 : 0xFFC62828;
        view.setBackgroundColor(colour);
        view.setTextColor(Color.WHITE);
    }
}
