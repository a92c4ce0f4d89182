/*
 * Immutable carrier of a drawable, its source uri and a scale factor, all set once in the
 * constructor.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/** A decoded image with the uri it came from and its scale. */
public final class LoadedImage {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;

    public LoadedImage(Drawable drawable, Uri uri, double scale) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
    }
}
