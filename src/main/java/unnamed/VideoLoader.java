/*
 * Holds the Callback through which a video load reports either failure or the loaded video's Uri.
 */
package unnamed;

import android.net.Uri;

public class VideoLoader {

    /**
     * The outcome of loading a video: its local path, or a failure.
     */
    public interface Callback {
        void onFailed();

        void onLoaded(Uri path);
    }
}
