/*
 * Gives the default instance and whether required fields are set.
 */
package unnamed;

/** What a full-style message and its builder both answer. */
public interface ProtoView {
    ProtoMessage getDefaultInstanceForType();

    boolean isInitialized();
}
