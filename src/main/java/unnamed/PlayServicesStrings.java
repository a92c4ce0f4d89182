/*
 * Holds one string resource id as a static constant copied from R.string.
 */
package unnamed;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;

public final class PlayServicesStrings {
    public static final int common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;
}
