/*
 * Binder proxy for the certificates interface; it passes the binder and the interface's descriptor
 * string to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

/**
 * Binder proxy for the IGoogleCertificatesApi interface.
 */
public final class GoogleCertificatesApiProxy extends BinderProxyBase implements GoogleCertificatesApi {
    public GoogleCertificatesApiProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }
}
