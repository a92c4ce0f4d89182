// Stand-in for the ads SDK's gmsg HTTP handler (not served): it keeps its context and serves no request.
package com.google.android.gms.ads.internal.gmsg;

import android.content.Context;

public final class zzab {
    public final Context context;

    public zzab(Context context) {
        this.context = context;
    }
}
