/*
 * Acts on a submitted rating: a good rating sends the user to this app's store listing, and any
 * other rating shows a short thank-you toast. The listing is found by package name, first through
 * the store app's scheme and then through the web store page.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;

/**
 * What a rating leads to: a good one opens the app's store page, a low one is thanked for.
 */
public class RatingListener {
    public final Activity activity;

    public RatingListener(Activity activity) {
        this.activity = activity;
    }

    public void onRated(float rating, boolean good) {
        if (good) {
            openStorePage();
        } else {
            Toast.makeText(activity, R.string.rating_thanks, Toast.LENGTH_SHORT).show();
        }
    }

    public void openStorePage() {
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
