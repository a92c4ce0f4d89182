/*
 * Protobuf-style message with two optional enum fields, each held as a nullable Integer where null
 * means absent. mergeFrom reads tags until tag 0 and checks each enum value against its allowed
 * set. A value outside the set is not assigned to the field: the input is rewound and the raw
 * field is kept as unknown data instead. writeTo and computeSerializedSize both handle only
 * non-null fields, field 1 before field 2, and both defer to the base class for its own part.
 */
package unnamed;

import java.io.IOException;

public final class CellularNetworkInfo extends ProtoMessageBase<CellularNetworkInfo> {
    public Integer networkType = null;
    public Integer cellularNetworkType = null;

    public CellularNetworkInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override // unnamed.ProtoMessageBase, unnamed.ProtoMessage
    public final ProtoMessage mergeFrom(CodedInput codedInput) throws IOException {
        int value;
        while (true) {
            int tag = codedInput.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); tag 16, handled in the final
            // else, is field 2.
            if (tag == 8) {
                int position = codedInput.getPosition();
                try {
                    value = codedInput.readInt32();
                    // NetworkType accepts only 0, 1 and 2.
                    if (value < 0 || value > 2) {
                        throw new IllegalArgumentException(new StringBuilder(43).append(value)
                                .append(" is not a valid enum NetworkType").toString());
                    }
                    this.networkType = Integer.valueOf(value);
                } catch (IllegalArgumentException ex) {
                    // Rewinding to the saved position lets storeUnknownField re-read the raw
                    // value, so an out-of-range number such as 7 is kept as unknown data and
                    // networkType keeps its earlier value.
                    codedInput.rewindToPosition(position, codedInput.lastTag);
                    storeUnknownField(codedInput, tag);
                }
            } else if (tag != 16) {
                // Any tag other than 8 or 16 goes to unknown storage, and a false return stops
                // parsing early with what has been read so far.
                if (!super.storeUnknownField(codedInput, tag)) {
                    return this;
                }
            } else {
                int position = codedInput.getPosition();
                try {
                    value = codedInput.readInt32();
                    // The second clause only rejects values other than 4, so CellularNetworkType
                    // accepts 0, 1, 2 and 4; a 3, for example, takes the catch branch.
                    if ((value < 0 || value > 2) && (value < 4 || value > 4)) {
                        throw new IllegalArgumentException(new StringBuilder(51).append(value)
                                .append(" is not a valid enum CellularNetworkType").toString());
                    }
                    this.cellularNetworkType = Integer.valueOf(value);
                } catch (IllegalArgumentException ex) {
                    codedInput.rewindToPosition(position, codedInput.lastTag);
                    storeUnknownField(codedInput, tag);
                }
            }
        }
    }

    @Override // unnamed.ProtoMessageBase
    public final void writeTo(CodedOutput codedOutput) throws IOException {
        Integer num = this.networkType;
        if (num != null) {
            codedOutput.writeInt32(1, num.intValue());
        }
        Integer num2 = this.cellularNetworkType;
        if (num2 != null) {
            codedOutput.writeInt32(2, num2.intValue());
        }
        super.writeTo(codedOutput);
    }

    @Override // unnamed.ProtoMessageBase, unnamed.ProtoMessage
    public final int computeSerializedSize() {
        // The base-class size is the starting total, and each present field adds its own
        // tag-and-value size on top.
        int size = super.computeSerializedSize();
        Integer num = this.networkType;
        if (num != null) {
            size = ProtoSizes.addInt32FieldSize(num, 1, size);
        }
        Integer num2 = this.cellularNetworkType;
        return num2 != null ? ProtoSizes.addInt32FieldSize(num2, 2, size) : size;
    }
}
