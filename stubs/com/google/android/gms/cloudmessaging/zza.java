// Stand-in for the cloud messaging zza (not served): holds a messenger binder.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;

public final class zza {
    public final IBinder binder;

    public zza(IBinder binder) {
        this.binder = binder;
    }
}
