/*
 * Touch listener that consumes every event it receives.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * Keeps the players' hands off the two team lists: every touch is consumed, so a list moves only
 * when the new-game draw scrolls it.
 */
public class TeamTouchListener implements OnTouchListener {
    public final PoolSelectorFragment fragment;

    public TeamTouchListener(PoolSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the event, so the list gets no scrolls or clicks from the user.
        return true;
    }
}
