/*
 * Binder callback interface through which a remote service reports completion, error and status
 * codes, id arrays, raw payloads, and record or session events that carry a wrapped object. Each
 * call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallbacks extends IInterface {
   void onCompleted() throws RemoteException;

   void onErrorCode(int code) throws RemoteException;

   void onIdsReceived(int[] ids) throws RemoteException;

   void onPayload(byte[] payload) throws RemoteException;

   void onRecordResult(ObjectWrapper wrapper, String name, String value) throws RemoteException;

   void onSessionStarted(ObjectWrapper wrapper, String name) throws RemoteException;

   void onStatusCode(int statusCode) throws RemoteException;
}
