// Stand-in for the ads SDK's zzjn ad size (not served): the values it is built from; ConfigParcelCreator reads it.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

import unnamed.ConfigParcelCreator;

public final class zzjn {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzjn> CREATOR = new ConfigParcelCreator();

    public final String name;
    public final int height;
    public final int heightPixels;
    public final boolean fluid;
    public final int width;
    public final int widthPixels;
    public final zzjn[] sizes;
    public final boolean flag9;
    public final boolean flag10;
    public final boolean flag11;

    public zzjn(String name, int height, int heightPixels, boolean fluid, int width, int widthPixels, zzjn[] sizes,
            boolean flag9, boolean flag10, boolean flag11) {
        this.name = name;
        this.height = height;
        this.heightPixels = heightPixels;
        this.fluid = fluid;
        this.width = width;
        this.widthPixels = widthPixels;
        this.sizes = sizes;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.flag11 = flag11;
    }
}
