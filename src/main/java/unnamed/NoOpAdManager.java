/*
 * A binder stub under the ad manager interface descriptor whose transaction handler returns false
 * for every code and never writes to the reply parcel.
 */
package unnamed;

import android.os.Parcel;

/**
 * The local ad manager used when no ad service can make one: it answers no call and loads no ad.
 */
public final class NoOpAdManager extends BinderStubBase implements AdManagerHandle {
    public NoOpAdManager() {
        super("com.google.android.gms.ads.internal.client.IAdManager");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
