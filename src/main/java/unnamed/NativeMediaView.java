/*
 * Holds the media of one native ad and fills itself with exactly one child view for it.
 * prepareImage and prepareVideo each clear the frame before adding their view, so whichever was
 * called last decides what is shown. Both read the NativeMedia given at construction.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * Shows the media of a native ad: its video when one has been loaded, else its main image.
 */
public class NativeMediaView extends FrameLayout {
    public static final String LOG_KEY = "NativeMediaView";

    public enum MediaType {
        IMAGE, VIDEO
    }

    /** The media of the ad shown. */
    public static class NativeMedia {
        public NativeImage mainImage;
        public Uri videoUri;
    }

    public final NativeMedia nativeAd;
    public MediaType mediaType = MediaType.VIDEO;
    public boolean hasVideo = true;

    public NativeMediaView(Context context, NativeMedia nativeAd) {
        super(context);
        this.nativeAd = nativeAd;
    }

    public void prepareImage() {
        removeAllViews();
        ImageView imageView = new ImageView(getContext());
        // Without a main image the ImageView is still added, only empty.
        if (nativeAd.mainImage != null) {
            imageView.setImageBitmap(nativeAd.mainImage.bitmap);
        }
        addView(imageView);
    }

    public void prepareVideo() {
        removeAllViews();
        VideoView videoView = new VideoView(getContext());
        videoView.setVideoURI(nativeAd.videoUri);
        addView(videoView);
    }
}
