// Stand-in for Google Mobile Ads, which is not served: the ad manager a native ad load belongs to.
package com.google.android.gms.ads.internal;

public class zzbc {
}
