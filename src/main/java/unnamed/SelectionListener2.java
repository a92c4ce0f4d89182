/*
 * Callback that reports a VideoAdConfig item together with its new selected state.
 */
package unnamed;

public interface SelectionListener2 {
    void onSelected(VideoAdConfig item, boolean selected);
}
