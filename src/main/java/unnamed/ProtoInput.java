/*
 * Reads tags from a message stream, with an array-backed variant that also reads int32 values.
 */
package unnamed;

import java.io.IOException;

/** The reader as the full-style messages see it; CodedInput is the one implementation. */
public interface ProtoInput {
    int readTag() throws IOException;

    /** A reader over a byte array. */
    interface ArrayInput extends ProtoInput {
        int readInt32() throws IOException;
    }
}
