/*
 * Bundles one card's container view with its logo image view and name text view as fixed
 * references, set once in the constructor.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardViewHolder {
    public final CardView cardView;
    public final ImageView logoView;
    public final TextView nameView;

    public CardViewHolder(CardView cardView, ImageView logoView, TextView nameView) {
        this.cardView = cardView;
        this.logoView = logoView;
        this.nameView = nameView;
    }
}
