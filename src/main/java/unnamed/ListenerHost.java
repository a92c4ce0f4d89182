/*
 * The holder's listener field is volatile, so a write made on one thread, such as clearing it, is
 * seen by the others.
 */
package unnamed;

/**
 * Keeps listeners registered with a client.
 */
public final class ListenerHost {
    /**
     * Holds one registered listener.
     */
    public static final class ListenerHolder<L> {
        public volatile L listener;

        public ListenerHolder(L listener) {
            this.listener = listener;
        }
    }
}
