/*
 * Holds the new-game tab's views as final fields, each set once by the constructor from a view the
 * caller has already found. The two halves mirror each other: each has a pool button, a team list,
 * a vertical label and a message text, with the pool spinner, duplicates box and new-game card
 * shared between them.
 */
package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.libs.VerticalTextView;

import com.appodeal.ads.BannerView;

/**
 * Views of the new-game tab (layout fragment_pool_selector).
 */
public final class PoolSelectorBinding {
    public final LinearLayout root;
    public final BannerView bannerView;
    public final Button firstPoolButton;
    public final Button secondPoolButton;
    public final CardView newGameCard;
    public final CheckBox duplicatesCheckBox;
    public final RecyclerView firstTeamList;
    public final RecyclerView secondTeamList;
    public final Spinner poolSpinner;
    /**
     * A VerticalTextView from the app's libs package, unlike the two message fields, which are
     * plain TextViews.
     */
    public final VerticalTextView firstTeamLabel;
    public final TextView firstTeamMessage;
    public final VerticalTextView secondTeamLabel;
    public final TextView secondTeamMessage;

    /**
     * Stores each argument as given; nothing is looked up or checked for null here, so the caller
     * passes the views of the inflated layout in this order.
     */
    public PoolSelectorBinding(LinearLayout root, BannerView bannerView, Button firstPoolButton,
                               Button secondPoolButton, CardView newGameCard, CheckBox duplicatesCheckBox,
                               RecyclerView firstTeamList, RecyclerView secondTeamList, Spinner poolSpinner,
                               VerticalTextView firstTeamLabel, TextView firstTeamMessage,
                               VerticalTextView secondTeamLabel, TextView secondTeamMessage) {
        this.root = root;
        this.bannerView = bannerView;
        this.firstPoolButton = firstPoolButton;
        this.secondPoolButton = secondPoolButton;
        this.newGameCard = newGameCard;
        this.duplicatesCheckBox = duplicatesCheckBox;
        this.firstTeamList = firstTeamList;
        this.secondTeamList = secondTeamList;
        this.poolSpinner = poolSpinner;
        this.firstTeamLabel = firstTeamLabel;
        this.firstTeamMessage = firstTeamMessage;
        this.secondTeamLabel = secondTeamLabel;
        this.secondTeamMessage = secondTeamMessage;
    }
}
