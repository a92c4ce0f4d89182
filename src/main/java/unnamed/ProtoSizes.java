package unnamed;

/**
 * Adds an int32 field's encoded size to a running total; field 1 with value 5 adds 2, one tag byte
 * and one value byte.
 */
public final class ProtoSizes {
    private ProtoSizes() {
    }

    /** size plus an int32 field: its tag and its value, ten bytes when negative. */
    public static int addInt32FieldSize(int value, int field, int size) {
        return size + ProtoOutput.computeInt32Size(field, value);
    }
}
