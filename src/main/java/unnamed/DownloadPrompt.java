/*
 * A download prompt that can be ended with a reason for its failure.
 */
package unnamed;

/**
 * A prompt asking the user to download something; fail ends it with the reason.
 */
public interface DownloadPrompt {
    void fail(String reason);
}
