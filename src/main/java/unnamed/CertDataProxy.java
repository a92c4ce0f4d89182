/*
 * Client-side calls into the ICertData service. Each method sends a request parcel under a fixed
 * transaction code and reads the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for the ICertData interface.
 */
public final class CertDataProxy extends BinderProxyBase implements CertDataService {
	public CertDataProxy(IBinder binder) {
		super(binder, "com.google.android.gms.common.internal.ICertData");
	}

	@Override
	public final IObjectWrapper getCertData() throws RemoteException {
		return SharedHelpers.readWrappedObject(transactAndRead(1, newRequestParcel()));
	}

	@Override
	public final int getVersion() throws RemoteException {
		// Code 2 replies with one int. The reply parcel is recycled right after that read and must
		// not be used afterwards.
		Parcel parcel = transactAndRead(2, newRequestParcel());
		int version = parcel.readInt();
		parcel.recycle();
		return version;
	}
}
