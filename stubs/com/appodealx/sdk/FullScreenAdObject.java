// Stand-in for the AppodealX SDK, which is not served: a loaded ad's details.
package com.appodealx.sdk;

public class FullScreenAdObject {
    public final String adId;
    public final String demandSource;
    public final double ecpm;

    public FullScreenAdObject(String adId, String demandSource, double ecpm) {
        this.adId = adId;
        this.demandSource = demandSource;
        this.ecpm = ecpm;
    }

    public String getAdId() {
        return adId;
    }

    public String getDemandSource() {
        return demandSource;
    }

    public double getEcpm() {
        return ecpm;
    }
}
