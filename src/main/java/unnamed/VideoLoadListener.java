/*
 * Reacts to the result of loading a native ad's video: success stores the video URI on the ad and
 * prepares video playback, while failure switches the view to image mode.
 */
package unnamed;

import android.net.Uri;

import com.appodeal.ads.utils.Log;

public class VideoLoadListener implements VideoLoader.Callback {

    public final NativeMediaView owner;
    private static final String tag = "Video";

    public VideoLoadListener(NativeMediaView owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed() {
        Log.log(NativeMediaView.LOG_KEY, tag, "hasn't been loaded");
        // mediaType is set before prepareImage runs, and hasVideo is cleared only after
        // prepareImage returns.
        owner.mediaType = NativeMediaView.MediaType.IMAGE;
        owner.prepareImage();
        owner.hasVideo = false;
    }

    @Override
    public void onLoaded(Uri path) {
        Log.log(NativeMediaView.LOG_KEY, tag, "has been loaded");
        owner.nativeAd.videoUri = path;
        owner.prepareVideo();
    }
}
