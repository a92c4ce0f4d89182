/*
 * Builds and shows a five-star rating dialog and remembers, in the app's private shared
 * preferences, whether the user is finished with it. show() returns early once that flag is set.
 * Otherwise it builds a RatingBar preset from the Builder and wires three buttons: submit sets the
 * flag and reports the rating, never sets the flag only, and later just closes the dialog, so the
 * next show() asks again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;

/**
 * Asks the user to rate the app with five stars, starting at starSize stars. A rating of
 * starsNumber or more counts as good. Once the user has rated or chosen "Never", show() does
 * nothing.
 */
public class AppRatingDialog {
    public static final String PREF_DONE = "RATING_DONE";
    public final Context context;
    public final Builder builder;
    public AlertDialog dialog;

    public AppRatingDialog(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    public void show() {
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.shared_prefs_file_key),
                Context.MODE_PRIVATE);
        if (prefs.getBoolean(PREF_DONE, false)) {
            return;
        }
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        // Half-star steps, so ratings run 0, 0.5, 1.0 and so on up to 5.0.
        ratingBar.setStepSize(0.5f);
        ratingBar.setRating(builder.starSize);
        LinearLayout frame = new LinearLayout(context);
        frame.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Padding in pixels around the bar: 48 on the left and right and 24 on top.
        frame.setPadding(48, 24, 48, 0);
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.rating_title)
                .setView(frame)
                .setPositiveButton(R.string.rating_submit, (d, which) -> {
                    // The flag is written before the listener check, so show() stops offering the
                    // dialog even when no listener is set.
                    prefs.edit().putBoolean(PREF_DONE, true).apply();
                    float rating = ratingBar.getRating();
                    if (builder.listener != null) {
                        // A rating counts as good once it reaches starsNumber: with starsNumber 4,
                        // a rating of 3.5 is bad and 4.0 is good; if starsNumber is left at 0,
                        // every rating is good.
                        builder.listener.onRated(rating, rating >= builder.starsNumber);
                    }
                })
                .setNeutralButton(R.string.rating_never, (d, which) -> prefs.edit().putBoolean(PREF_DONE, true).apply())
                .setNegativeButton(R.string.rating_later, null)
                .create();
        // dialog keeps the last shown instance; each show() that passes the flag check builds a
        // new one.
        dialog.show();
    }

    /**
     * Plain settings holder whose numeric fields default to 0, so an unset starSize shows an empty
     * bar.
     */
    public static class Builder {
        public final Context context;
        public float starSize;
        public int starsNumber;
        public RatingListener listener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
