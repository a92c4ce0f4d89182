/*
 * Immutable pair of pixel width and height, set once by the constructor.
 */
package unnamed;

/**
 * The size of an ad in pixels.
 */
public class AdSizeInfo {
    public final int width;
    public final int height;

    public AdSizeInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
