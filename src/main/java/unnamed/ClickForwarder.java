/*
 * Forwards every click, from whichever view it is attached to, to the fragment's showFilterDialog.
 */
package unnamed;

import android.view.View;

public class ClickForwarder implements View.OnClickListener {
    public final TeamSelectorFragment target;
    public ClickForwarder(TeamSelectorFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.showFilterDialog();
    }
}
