/*
 * Result holder for one image: url is fixed at construction, and bitmap or error is filled in
 * later.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * One image of a native ad; after loading it holds the bitmap or the error message.
 */
public class NativeImage {
    public final String url;
    public Bitmap bitmap;
    public String error;

    public NativeImage(String url) {
        this.url = url;
    }
}
