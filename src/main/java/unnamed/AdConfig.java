/*
 * Immutable pair of ad size info and a boolean flag; the one-argument constructor sets the flag to
 * false.
 */
package unnamed;

public class AdConfig {
    public final AdSizeInfo adSize;
    public final boolean flag;

    public AdConfig(AdSizeInfo adSize) {
        this.adSize = adSize;
        this.flag = false;
    }

    public AdConfig(AdSizeInfo adSize, boolean flag) {
        this.adSize = adSize;
        this.flag = flag;
    }
}
