/*
 * Holds only the Callback through which one image load reports a bitmap, an error message, or a
 * bare failure.
 */
package unnamed;

import android.graphics.Bitmap;

public class ImageLoader {

    /**
     * The outcome of loading one image: loaded, an error with its message, or a failure.
     */
    public interface Callback {
        void onLoaded(Bitmap bitmap);

        void onError(String errorMessage);

        void onFailure();
    }
}
