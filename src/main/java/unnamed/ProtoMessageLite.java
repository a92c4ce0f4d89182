/*
 * Declares the lite builder's one call, merging a message from input.
 */
package unnamed;

import java.io.IOException;

public interface ProtoMessageLite {
    interface Builder {
        ProtoMessageLite.Builder mergeFromStream(ProtoInput input, ProtoExtensions extensions) throws IOException;
    }
}
