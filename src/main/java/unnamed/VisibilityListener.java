/*
 * Turns a boolean result into a call on the owner: true calls its onVisible method, and false
 * passes the owner to the static onHidden.
 */
package unnamed;

public final class VisibilityListener implements BooleanCallback {
    public final VisibilityTracker owner;

    public VisibilityListener(VisibilityTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean result) {
        if (result) {
            this.owner.onVisible();
        } else {
            VisibilityTracker.onHidden(this.owner);
        }
    }
}
