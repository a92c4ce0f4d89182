/*
 * Forwards a chip's close click to SelectTeamActivity's team adapter.
 */
package unnamed;

import android.view.View;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.SelectTeamActivity;

/**
 * Closing a picked team's chip drops that team (the chip's tag) from the picker's selection.
 */
public class ChipCloseListener implements View.OnClickListener {
    public final SelectTeamActivity activity;

    public ChipCloseListener(SelectTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View chip) {
        // toggleSelection flips the state, so this drops the team only while it is selected; a tag
        // of another type throws ClassCastException.
        activity.teamAdapter.toggleSelection((PoolSection) chip.getTag());
    }
}
