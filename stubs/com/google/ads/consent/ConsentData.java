// Stand-in for Google's consent library, which is not served: the stored consent data.
package com.google.ads.consent;

public class ConsentData {
    public boolean underAgeOfConsent;
    public ConsentStatus consentStatus = ConsentStatus.UNKNOWN;
}
