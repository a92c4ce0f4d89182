/*
 * Marshals module-loader calls over a binder. Each method writes its arguments into a fresh
 * request parcel and sends it with a fixed code: 2 and 4 load a module, 5 and 3 return a version,
 * 6 returns the loader version. It then reads an int or a wrapped object from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for the IDynamiteLoader interface.
 */
public final class DynamiteLoaderProxy extends BinderProxyBase implements DynamiteLoaderService {
	@Override
	public final int getRemoteModuleVersion(IObjectWrapper wrapper, String s, boolean flag) throws RemoteException {
		Parcel parcel = newRequestParcel();
		// Argument order is part of the wire format and must match the service: wrapper, then the
		// string, then the flag.
		ParcelCodec.writeStrongInterface(parcel, wrapper);
		parcel.writeString(s);
		// The boolean travels as an int: true is 1, false is 0.
		parcel.writeInt(((int)(flag ? 1 : 0)));
		Parcel parcel1 = transactAndRead(5, parcel);
		int readInt = parcel1.readInt();
		// The reply is recycled only after its int has been read.
		parcel1.recycle();
		return readInt;
	}

	@Override
	public final int getLocalModuleVersion(IObjectWrapper wrapper, String s, boolean flag) throws RemoteException {
		Parcel parcel = newRequestParcel();
		ParcelCodec.writeStrongInterface(parcel, wrapper);
		parcel.writeString(s);
		parcel.writeInt(((int)(flag ? 1 : 0)));
		Parcel parcel1 = transactAndRead(3, parcel);
		int readInt = parcel1.readInt();
		parcel1.recycle();
		return readInt;
	}

	public DynamiteLoaderProxy(IBinder binder) {
		super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
	}

	@Override
	public final int getLoaderVersion() throws RemoteException {
		Parcel parcel = transactAndRead(6, newRequestParcel());
		int readInt = parcel.readInt();
		parcel.recycle();
		return readInt;
	}

	@Override
	public final IObjectWrapper loadRemoteModule(IObjectWrapper wrapper, String s, int version) throws RemoteException {
		Parcel parcel = newRequestParcel();
		ParcelCodec.writeStrongInterface(parcel, wrapper);
		parcel.writeString(s);
		parcel.writeInt(version);
		// Here the reply goes to readWrappedObject, which turns it into the returned
		// IObjectWrapper.
		return SharedHelpers.readWrappedObject(transactAndRead(2, parcel));
	}

	@Override
	public final IObjectWrapper loadLocalModule(IObjectWrapper wrapper, String s, int version) throws RemoteException {
		Parcel parcel = newRequestParcel();
		ParcelCodec.writeStrongInterface(parcel, wrapper);
		parcel.writeString(s);
		parcel.writeInt(version);
		return SharedHelpers.readWrappedObject(transactAndRead(4, parcel));
	}
}
