// Stand-in for the ads SDK's gmsg listener (not served): told the params of each message sent to its path.
package com.google.android.gms.ads.internal.gmsg;

import java.util.Map;

public interface zzv<T> {
    void zza(T target, Map<String, String> params);
}
