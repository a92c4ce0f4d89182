/*
 * Holds the drawable resource id of the onboarding background as a constant; the private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.R;

/**
 * Backgrounds of the onboarding screen: translate is an animation-list of gradients that the
 * screen fades through.
 */
public final class OnboardingDrawables {
    public static final int translate = R.drawable.onboarding_translate;

    private OnboardingDrawables() {
    }
}
