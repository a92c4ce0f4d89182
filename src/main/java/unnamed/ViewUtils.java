/*
 * Static helpers for edit screens: one hides the soft keyboard, and one finds the first unfilled
 * text field in a list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.List;

/** Keyboard and form helpers of the edit screens. */
public class ViewUtils {
    /** Hides the soft keyboard from the focused view, or from the window when none has focus. */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies a window token, so the keyboard
            // can be hidden anyway.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then there is nothing to hide.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The first field whose text is empty or blank, or null when all are filled. */
    public static TextView findEmptyField(List<TextView> fields) {
        for (TextView field : fields) {
            // trim makes whitespace-only text count as empty, so a field holding "   " is
            // returned. An empty list returns null.
            if (field.getText().toString().trim().isEmpty()) {
                return field;
            }
        }
        return null;
    }
}
