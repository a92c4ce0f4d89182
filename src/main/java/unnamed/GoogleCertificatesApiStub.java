/*
 * Base for binder stubs of the certificates API, registered under a fixed interface descriptor
 * string.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub extends BinderStubBase implements GoogleCertificatesApi {
   public static GoogleCertificatesApi asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface iface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
         // Returns the local implementation when the binder belongs to this process, otherwise
         // wraps the remote binder in a proxy. This lookup works only while the descriptor here
         // matches the one passed to super.
         return iface instanceof GoogleCertificatesApi?(GoogleCertificatesApi)iface:new GoogleCertificatesApiProxy(binder);
      }
   }

   protected GoogleCertificatesApiStub() {
      super("com.google.android.gms.common.internal.IGoogleCertificatesApi");
   }
}
