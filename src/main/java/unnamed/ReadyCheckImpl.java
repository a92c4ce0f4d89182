/*
 * A ReadyCheck that never blocks: isReady returns true every time.
 */
package unnamed;

/**
 * Has no condition to wait for, so it is always ready.
 */
public final class ReadyCheckImpl implements ReadyCheck {
    @Override
    public boolean isReady() {
        return true;
    }
}
