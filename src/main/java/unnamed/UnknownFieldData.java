/*
 * Keeps the bytes of unrecognised fields so a message can write them back unchanged. A Builder
 * collects the fields, either by reading each field from a CodedInput or by merging an earlier
 * instance. It re-encodes each field's tag before the value and appends repeats of a field number
 * after the earlier bytes. build freezes this into an immutable map. writeTo and getSerializedSize
 * then walk that map in ascending field-number order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * Fields a message did not know, kept per field number as their raw bytes (tag and value) in the
 * order read, so they are written back unchanged, by field number.
 */
public final class UnknownFieldData {
    /**
     * One shared empty instance, returned by both getDefaultInstance and any build of an empty
     * builder.
     */
    private static final UnknownFieldData EMPTY = new UnknownFieldData(new TreeMap<>());
    /**
     * A TreeMap, so values() and entrySet() always yield fields in ascending field number, which
     * fixes the write order and the hash.
     */
    private final TreeMap<Integer, byte[]> fields;

    private UnknownFieldData(TreeMap<Integer, byte[]> fields) {
        this.fields = fields;
    }

    public static UnknownFieldData getDefaultInstance() {
        return EMPTY;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** A builder holding the fields of data, which may be null for none. */
    public static Builder newBuilder(UnknownFieldData data) {
        return new Builder().mergeFrom(data);
    }

    public void writeTo(ProtoOutput output) throws IOException {
        // Each array already holds the tag plus value of every occurrence of that field, so
        // writing raw bytes reproduces them with no extra framing.
        for (byte[] raw : fields.values()) {
            output.writeRawBytes(raw);
        }
    }

    public int getSerializedSize() {
        int size = 0;
        for (byte[] raw : fields.values()) {
            // The sum equals exactly the number of bytes writeTo emits, because both walk the same
            // arrays.
            size += raw.length;
        }
        return size;
    }

    @Override
    public boolean equals(Object other) {
        // Key sets are compared first, so a field present on only one side fails before any byte
        // comparison.
        if (!(other instanceof UnknownFieldData) || !fields.keySet().equals(((UnknownFieldData) other).fields.keySet())) {
            return false;
        }
        for (Map.Entry<Integer, byte[]> entry : fields.entrySet()) {
            // Arrays.equals compares contents; plain array equals would compare identity and make
            // two equal reads unequal.
            if (!Arrays.equals(entry.getValue(), ((UnknownFieldData) other).fields.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Map.Entry<Integer, byte[]> entry : fields.entrySet()) {
            // The fold depends on order, but the TreeMap gives equal maps the same order, so equal
            // instances hash alike.
            hash = 31 * hash + entry.getKey() * 17 + Arrays.hashCode(entry.getValue());
        }
        return hash;
    }

    public static final class Builder {
        private final TreeMap<Integer, byte[]> fields = new TreeMap<>();

        public Builder mergeFrom(UnknownFieldData data) {
            // A null argument adds nothing, which is how newBuilder(null) yields an empty builder.
            if (data != null) {
                for (Map.Entry<Integer, byte[]> entry : data.fields.entrySet()) {
                    // Going through append means merging into a builder that already has a field
                    // joins the bytes instead of replacing them.
                    append(entry.getKey(), entry.getValue());
                }
            }
            return this;
        }

        /** Reads the field whose tag was just read; false for an end-group tag, which ends the message. */
        public boolean mergeFieldFrom(int tag, CodedInput input) throws IOException {
            // The start is taken after the tag was read, so the span up to the position after
            // skipping holds only the value.
            int start = input.getPosition();
            if (!input.skipField(tag)) {
                return false;
            }
            byte[] value = input.getData(start, input.getPosition() - start);
            // The tag is written back in front of the value. For example, tag 26 fits one varint
            // byte, so a 5-byte value gives a 6-byte array.
            byte[] raw = new byte[ProtoOutput.computeRawVarint32Size(tag) + value.length];
            CodedOutput output = CodedOutput.newInstance(raw);
            output.writeRawVarint32(tag);
            output.writeRawBytes(value);
            // The low three bits of a tag are the wire type, so tag >>> 3 is the field number; tag
            // 26 files under field 3.
            append(tag >>> 3, raw);
            return true;
        }

        private void append(int field, byte[] raw) {
            byte[] old = fields.get(field);
            if (old == null) {
                fields.put(field, raw);
            } else {
                // The old bytes come first, so repeated occurrences keep the order in which they
                // were read.
                byte[] joined = Arrays.copyOf(old, old.length + raw.length);
                System.arraycopy(raw, 0, joined, old.length, raw.length);
                fields.put(field, joined);
            }
        }

        public UnknownFieldData build() {
            // The map is copied, so later appends on this builder do not change an instance it
            // already built.
            return fields.isEmpty() ? EMPTY : new UnknownFieldData(new TreeMap<>(fields));
        }
    }
}
