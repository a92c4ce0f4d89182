// Stand-in for Google's consent library, which is not served: no consent server is asked, the
// stored status is reported.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static ConsentInformation instance;
    private final ConsentData consentData = new ConsentData();

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public synchronized ConsentData loadConsentData() {
        return consentData;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // The listener runs before this method returns, not later as in Google's library.
        listener.onConsentInfoUpdated(loadConsentData().consentStatus);
    }
}
