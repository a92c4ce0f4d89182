/*
 * A Binder interface with five video lifecycle callbacks; onVideoMute also carries the new mute
 * flag. Each call may throw RemoteException when the remote process fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The IVideoLifecycleCallbacks interface; VideoLifecycleCallbacksStub gives codes 1 to 5 in this order.
 */
public interface VideoLifecycleCallbacks extends IInterface {
    void onVideoStart() throws RemoteException;

    void onVideoPlay() throws RemoteException;

    void onVideoPause() throws RemoteException;

    void onVideoEnd() throws RemoteException;

    void onVideoMute(boolean muted) throws RemoteException;
}
