/*
 * Handles a consent info update for the main screen. An UNKNOWN status opens the consent form
 * through MainActivity. Any other status goes to MainActivity.updateAdsConsent as a single
 * personalized-or-not choice.
 */
package unnamed;

import android.app.Activity;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.MainActivity;

/**
 * The main screen's consent listener: while the consent status is unknown it asks for consent
 * with the consent form; otherwise it passes the stored choice to the ads.
 */
public class ConsentStatusListener implements ConsentInfoUpdateListener {
    public final Activity activity;

    public ConsentStatusListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        if (consentStatus == ConsentStatus.UNKNOWN) {
            MainActivity.loadConsentForm(activity);
        } else {
            // Only PERSONALIZED passes true, and every other known status passes false.
            MainActivity.updateAdsConsent(activity, consentStatus == ConsentStatus.PERSONALIZED);
        }
    }
}
