/*
 * Holds a shared empty long array and a helper that counts repeated entries.
 */
package unnamed;

import java.io.IOException;

public final class ProtoWireFormat {
    public static final long[] EMPTY_LONGS = {};

    private ProtoWireFormat() {
    }

    /**
     * Counts the entries of a repeated field that follow one another, from the one whose tag was
     * just read, then rewinds to that entry's value.
     */
    public static int repeatedFieldLength(CodedInput input, int tag) throws IOException {
        int length = 1;
        int start = input.getPosition();
        // Skips entries to count them, then rewinds; three entries in a row with the same tag give
        // 3 and leave the input at the first one's value.
        input.skipField(tag);
        // Stops at the first different tag, whose read is undone by the rewind.
        while (input.readTag() == tag) {
            input.skipField(tag);
            length++;
        }
        input.rewindToPosition(start, tag);
        return length;
    }
}
