/*
 * Each constant carries the WorkManager NetworkType it stands for in the public field type, read
 * when building work constraints.
 */
package unnamed;

import androidx.work.NetworkType;

/**
 * WorkManager's NetworkType under the name MainActivity uses.
 */
public enum NetworkCondition {
    NOT_REQUIRED(NetworkType.NOT_REQUIRED),
    CONNECTED(NetworkType.CONNECTED);

    public final NetworkType type;

    NetworkCondition(NetworkType type) {
        this.type = type;
    }
}
