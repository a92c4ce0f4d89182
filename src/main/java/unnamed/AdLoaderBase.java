/*
 * Chooses how the ads SDK makes an ad manager. A SearchAdBuilder subclass supplies the remote and
 * fallback ways, and build tries the remote first whenever it is given. recordFallback only logs
 * that the fallback was used.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Makes the ads SDK's ad managers: through the remote client API when there is one, else through the
 * fallback creator.
 */
public class AdLoaderBase {
    public final AdManagerCreator managerCreator;

    public AdLoaderBase(AdManagerCreator managerCreator) {
        this.managerCreator = managerCreator;
    }

    /** Records that an ad type was made by the fallback instead of the remote client API. */
    public static void recordFallback(Context context, String adType) {
        CommonUtils.logWarning("Using the fallback for " + adType + " ads in " + context.getPackageName());
    }

    /**
     * An inner class, so each builder belongs to an AdLoaderBase instance.
     */
    public abstract class SearchAdBuilder {
        public abstract Object createAdManager(AdManagerFactory factory) throws RemoteException;

        public abstract Object createFallbackManager() throws RemoteException;

        /** The remote API's manager; the fallback's when there is no API, it fails or it makes none. */
        public final Object build(AdManagerFactory remote) {
            try {
                // A null remote skips straight to the fallback.
                Object manager = remote == null ? null : createAdManager(remote);
                // A fallback that throws here is also caught below, logged, and tried once more.
                return manager != null ? manager : createFallbackManager();
            } catch (RemoteException e) {
                CommonUtils.logWarning("Could not create ad manager: " + e);
                try {
                    return createFallbackManager();
                } catch (RemoteException fallbackError) {
                    // If the fallback fails as well, null is returned and no exception reaches the
                    // caller.
                    return null;
                }
            }
        }
    }
}
