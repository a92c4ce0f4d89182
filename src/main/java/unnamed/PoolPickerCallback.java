/*
 * Two calls link a tab to the shared toolbar spinner's position.
 */
package unnamed;

/**
 * A tab driven by the toolbar spinner: it reports the position it last chose and takes new
 * choices.
 */
public interface PoolPickerCallback {
    int getSavedPosition();

    void onItemSelected(int position, long id);
}
