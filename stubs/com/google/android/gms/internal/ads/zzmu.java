// Stand-in for the ads SDK's zzmu options (not served): three flags.
package com.google.android.gms.internal.ads;

public final class zzmu {
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public zzmu(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
