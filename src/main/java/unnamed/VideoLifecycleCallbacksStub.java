/*
 * Binder stub that decodes incoming transactions into calls on the five video lifecycle callbacks,
 * which subclasses implement.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class VideoLifecycleCallbacksStub extends BinderStubBase implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 5 call start, play, pause, end and mute, and mute also reads one boolean from
        // data; any other code returns false without touching reply.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5)
                            return false;
                        onVideoMute(ParcelUtils.readBoolean(data));
                    } else {
                        onVideoEnd();
                    }
                } else {
                    onVideoPause();
                }
            } else {
                onVideoPlay();
            }
        } else {
            onVideoStart();
        }
        // Each handled code writes the no-exception header so that the caller sees success.
        reply.writeNoException();
        return true;
    }
}
