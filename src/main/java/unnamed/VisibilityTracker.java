/*
 * Holds a visible flag, false at first. onVisible sets it, and the static onHidden clears it on a
 * tracker that must not be null.
 */
package unnamed;

/**
 * Tracks whether its view is visible, as VisibilityListener reports it.
 */
public class VisibilityTracker {
    public boolean visible;

    public void onVisible() {
        this.visible = true;
    }

    public static void onHidden(VisibilityTracker tracker) {
        tracker.visible = false;
    }
}
