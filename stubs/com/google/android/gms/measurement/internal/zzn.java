// Stand-in for Google Play services' measurement app metadata parcel (not served): the app a call is about.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzn implements Parcelable {
    public final String packageName;
    public final String gmpAppId;

    public zzn(String packageName, String gmpAppId) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(gmpAppId);
    }
}
