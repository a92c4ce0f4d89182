/*
 * Serializes and parses a team selection message in the protobuf wire format, with fields 9 to 18.
 * writeTo writes each non-null field in field-number order, and computeSerializedSize adds up the
 * same bytes, so the two must change together. mergeFrom reads tags until it gets a 0, merges into
 * nested messages that already exist instead of replacing them, and appends to pesIds whether the
 * input is packed or unpacked. A leagueId that checkEnumValue rejects is kept as an unknown field.
 */
package unnamed;

import java.io.IOException;

public final class TeamSelectionMessage extends ProtoMessageBase<TeamSelectionMessage> {
    public Integer teamId = null;
    public String teamName = null;
    public Integer pesTeamId = null;
    public Integer leagueId = null;
    public FilterRangeMessage filterRange = null;
    public long[] pesIds = ProtoWireFormat.EMPTY_LONGS;
    public LeagueFilterMessage leagueFilter = null;
    public PesFilterMessage pesFilter = null;
    public SortFilterMessage sortFilter = null;
    public ExtraFilterMessage extraFilter = null;

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        if (this.teamId != null) {
            int value = this.teamId.intValue();
            output.writeInt32(9, value);
        }
        if (this.teamName != null) {
            output.writeString(10, this.teamName);
        }
        if (this.pesTeamId != null) {
            int value = this.pesTeamId.intValue();
            // Field 11 is written as a tag with wire type 0 followed by the value as a varint, the
            // same bytes that computeSerializedSize counts for it.
            output.writeTag(11, 0);
            output.writeInt32NoTag(value);
        }
        if (this.leagueId != null) {
            output.writeInt32(12, this.leagueId);
        }
        if (this.filterRange != null) {
            output.writeMessage(13, this.filterRange);
        }
        // Written unpacked, with one tag per element; mergeFrom also accepts the packed form.
        if (this.pesIds != null && this.pesIds.length > 0) {
            for (int i = 0; i < this.pesIds.length; i++) {
                output.writeInt64(14, this.pesIds[i]);
            }
        }
        if (this.leagueFilter != null) {
            output.writeMessage(15, this.leagueFilter);
        }
        if (this.pesFilter != null) {
            output.writeMessage(16, this.pesFilter);
        }
        if (this.sortFilter != null) {
            output.writeMessage(17, this.sortFilter);
        }
        if (this.extraFilter != null) {
            output.writeMessage(18, this.extraFilter);
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        // Starts from the superclass size, matching the super.writeTo call at the end of writeTo.
        int size = super.computeSerializedSize();
        if (this.teamId != null) {
            size = ProtoSizes.addInt32FieldSize(this.teamId, 9, size);
        }
        if (this.teamName != null) {
            size += CodedOutput.computeStringSize(10, this.teamName);
        }
        if (this.pesTeamId != null) {
            int value = this.pesTeamId.intValue();
            size += CodedOutput.computeTagSize(11) + CodedOutput.computeInt32SizeNoTag(value);
        }
        if (this.leagueId != null) {
            size = ProtoSizes.addInt32FieldSize(this.leagueId, 12, size);
        }
        if (this.filterRange != null) {
            size += CodedOutput.computeMessageSize(13, this.filterRange);
        }
        if (this.pesIds != null && this.pesIds.length > 0) {
            int total = 0;
            for (int index = 0; index < this.pesIds.length; index++) {
                total += CodedOutput.computeInt64SizeNoTag(this.pesIds[index]);
            }
            // Each unpacked element costs one tag byte, because field 14 with wire type 0 encodes
            // as the single byte 112. For example, ids 1 and 300 add 1 + 2 value bytes plus 2 tag
            // bytes.
            size = total + size + (this.pesIds.length * 1);
        }
        if (this.leagueFilter != null) {
            size += CodedOutput.computeMessageSize(15, this.leagueFilter);
        }
        if (this.pesFilter != null) {
            size += CodedOutput.computeMessageSize(16, this.pesFilter);
        }
        if (this.sortFilter != null) {
            size += CodedOutput.computeMessageSize(17, this.sortFilter);
        }
        if (this.extraFilter != null) {
            size += CodedOutput.computeMessageSize(18, this.extraFilter);
        }
        return size;
    }

    public TeamSelectionMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedInput) throws IOException {
        int tag;
        ProtoMessageBase message;
        while (true) {
            tag = codedInput.readTag();
            switch (tag) {
                // A tag of 0 ends the merge and returns this message.
                case 0:
                    return this;
                // A tag is the field number shifted left by 3 plus the wire type: 72 is field 9 as
                // a varint, and 82 is field 10 length-delimited.
                case 72:
                    this.teamId = Integer
                            .valueOf(codedInput.readVarint32());
                    continue;
                case 82:
                    this.teamName = codedInput.readString();
                    continue;
                case 88:
                    this.pesTeamId = Integer
                            .valueOf(codedInput.readVarint32());
                    continue;
                case 96: {
                    // The position is saved so that a value checkEnumValue rejects can be read
                    // again as an unknown field instead of being lost.
                    int position = codedInput.getPosition();
                    try {
                        int value = codedInput.readVarint32();
                        CommonUtils.checkEnumValue(value);
                        this.leagueId = value;
                        continue;
                    } catch (IllegalArgumentException ex) {
                        // Not a known value: rewind and keep it as an unknown field
                        codedInput.rewindToPosition(position, codedInput.lastTag);
                        storeUnknownField(codedInput, tag);
                        continue;
                    }
                }
                case 106:
                    // A nested message is created only once; later occurrences of the field merge
                    // into it through readMessage at the end of the loop.
                    if (this.filterRange == null) {
                        this.filterRange = new FilterRangeMessage();
                    }
                    message = this.filterRange;
                    break;
                case 112: {
                    // Tag 112 is unpacked field 14, and count is used as the number of elements to
                    // read here; new values go after any already held.
                    int count = ProtoWireFormat.repeatedFieldLength(codedInput, 112);
                    int index = this.pesIds == null ? 0 : this.pesIds.length;
                    long[] values = new long[(index + count)];
                    if (index != 0) {
                        System.arraycopy(this.pesIds, 0, values, 0, index);
                    }
                    // Each element except the last is followed by a tag, which readTag consumes.
                    // For example, 2 held values and a count of 3 give an array of 5 in which
                    // slots 2 and 3 are each followed by a tag read, and slot 4 is read last with
                    // no tag read after it.
                    while (index < values.length - 1) {
                        values[index] = codedInput.readVarint64();
                        codedInput.readTag();
                        index++;
                    }
                    values[index] = codedInput.readVarint64();
                    this.pesIds = values;
                    continue;
                }
                case 114: {
                    // Tag 114 is packed field 14: a length prefix, then varints with no tags. The
                    // bytes are scanned once to count the elements, then rewound and read into the
                    // larger array.
                    int length = codedInput.readVarint32();
                    int oldLimit = codedInput.pushLimit(length);
                    int start = codedInput.getPosition();
                    int count = 0;
                    while (codedInput.getBytesUntilLimit() > 0) {
                        codedInput.readVarint64();
                        count++;
                    }
                    codedInput.rewindToPosition(start, codedInput.lastTag);
                    int index = this.pesIds == null ? 0 : this.pesIds.length;
                    long[] values = new long[(count + index)];
                    if (index != 0) {
                        System.arraycopy(this.pesIds, 0, values, 0, index);
                    }
                    while (index < values.length) {
                        values[index] = codedInput.readVarint64();
                        index++;
                    }
                    this.pesIds = values;
                    // Restores the limit saved by pushLimit and recomputes the buffer end, so
                    // fields after the packed block can still be read.
                    codedInput.currentLimit = oldLimit;
                    codedInput.recomputeBufferSizeAfterLimit();
                    continue;
                }
                case 122:
                    if (this.leagueFilter == null) {
                        this.leagueFilter = new LeagueFilterMessage();
                    }
                    message = this.leagueFilter;
                    break;
                case 130:
                    if (this.pesFilter == null) {
                        this.pesFilter = new PesFilterMessage();
                    }
                    message = this.pesFilter;
                    break;
                case 138:
                    if (this.sortFilter == null) {
                        this.sortFilter = new SortFilterMessage();
                    }
                    message = this.sortFilter;
                    break;
                case 146:
                    if (this.extraFilter == null) {
                        this.extraFilter = new ExtraFilterMessage();
                    }
                    message = this.extraFilter;
                    break;
                default:
                    // Unrecognised tags are stored as unknown fields; a false return ends the
                    // merge.
                    if (super.storeUnknownField(codedInput, tag)) {
                        continue;
                    } else {
                        return this;
                    }
            }
            // Every nested-message case breaks out to here, so one readMessage call serves fields
            // 13 and 15 to 18.
            codedInput.readMessage(message);
        }
    }
}
