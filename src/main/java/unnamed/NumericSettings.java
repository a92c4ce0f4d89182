/*
 * Holds seventeen 32-bit integer settings as a generated-style message with a mutable Builder,
 * binary serialization, parsing, equality and hashing. A value of zero counts as absent: writeTo
 * and getSerializedSize skip it, Builder.mergeFrom never copies it, and the parser sets only
 * fields whose tags appear. Data comes in through PARSER, which runs the parsing constructor, or
 * through Builder.mergeFromInput, which parses and then merges into the builder; buildPartial
 * copies builder fields into a new message. Unrecognized tags are kept in unknownFields and
 * written back after the known fields. Serialized size and hash code are computed once and cached.
 */
package unnamed;

import java.io.IOException;

public final class NumericSettings extends GeneratedProto implements ProtoView {

    /**
     * Seventeen int settings that use field numbers 1 to 17 on the wire. Zero is the default and
     * is never written, so a field set to 0 cannot be told apart from one never set.
     */
    public int field1;
    public int field2;
    public int field3;
    public int field4;
    public int field5;
    public int field6;
    public int field7;
    public int field8;
    public int field9;
    public int field10;
    public int field11;
    public int field12;
    public int field13;
    public int field14;
    public int field15;
    public int field16;
    public int field17;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Used by buildPartial. The fields start at zero, and buildPartial copies the builder's values
     * in after this returns.
     */
    public NumericSettings(GeneratedProto.Builder builder, Accessor arg) {
        super(builder);
    }

    /**
     * Creates the all-zero instance stored in DEFAULT_INSTANCE.
     */
    public NumericSettings() {
    }

    /**
     * Mutable copy of the seventeen fields; set them, then call build or buildPartial to get a new
     * NumericSettings.
     */
    public static final class Builder extends GeneratedProto.Builder implements ProtoView {

        public int field1;
        public int field2;
        public int field3;
        public int field4;
        public int field5;
        public int field6;
        public int field7;
        public int field8;
        public int field9;
        public int field10;
        public int field11;
        public int field12;
        public int field13;
        public int field14;
        public int field15;
        public int field16;
        public int field17;

        /**
         * Used by toBuilder. Both Builder constructors call registerAllExtensions, which registers
         * nothing and returns false.
         */
        public Builder(Accessor arg) {
            super(null);
            NumericSettings.registerAllExtensions();
        }

        @Override
        public GeneratedProto.AccessorTable getBuilderAccessorTable() {
            // Field accessors for both the message and builder classes are initialized before the
            // table is returned, so the reflective setField and addRepeated calls below can find
            // them.
            GeneratedProto.AccessorTable table = NumericSettingsProto.accessorTable;
            table.ensureFieldAccessorsInitialized(NumericSettings.class, NumericSettings.Builder.class);
            return table;
        }

        @Override
        public NumericSettings buildPartial() {
            NumericSettings result = new NumericSettings(this, null);
            // Every field is copied, zeros included, so the result matches the builder exactly;
            // since the fields are ints, later builder changes do not reach the returned message.
            result.field1 = this.field1;
            result.field2 = this.field2;
            result.field3 = this.field3;
            result.field4 = this.field4;
            result.field5 = this.field5;
            result.field6 = this.field6;
            result.field7 = this.field7;
            result.field8 = this.field8;
            result.field9 = this.field9;
            result.field10 = this.field10;
            result.field11 = this.field11;
            result.field12 = this.field12;
            result.field13 = this.field13;
            result.field14 = this.field14;
            result.field15 = this.field15;
            result.field16 = this.field16;
            result.field17 = this.field17;
            // onBuilt runs after the copy, once for each buildPartial call.
            this.onBuilt();
            return result;
        }

        @Override
        public NumericSettings build() {
            NumericSettings result = this.buildPartial();
            // NumericSettings.isInitialized returns true unless memoizedIsInitialized already
            // holds 0, so build normally returns the same message buildPartial would.
            if (!result.isInitialized()) {
                throw BaseProtoMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        @Override
        public NumericSettings.Builder clone() {
            // Narrows the base-class clone to this builder type.
            return (NumericSettings.Builder) super.clone();
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so the builder always reports itself complete.
            return true;
        }

        @Override
        public ProtoDescriptors.MessageInfo getDescriptorForType() {
            return NumericSettingsProto.descriptor;
        }

        @Override
        public ProtoMessageLite.Builder mergeFromStream(ProtoInput input, ProtoExtensions extensions) throws IOException {
            // Both stream-merge entry points delegate to mergeFromInput and return this builder.
            this.mergeFromInput(input, extensions);
            return this;
        }

        @Override
        public BaseProtoMessageLite.Builder mergeFromCodedInput(ProtoInput input, ProtoExtensions extensions) throws IOException {
            this.mergeFromInput(input, extensions);
            return this;
        }

        @Override
        public GeneratedProto.Builder replaceUnknownFields(UnknownFieldData unknownFields) {
            // Replaces the unknown fields outright, unlike mergeUnknownFields, which combines
            // them, and then signals the change.
            this.unknownFields = unknownFields;
            this.onChanged();
            return this;
        }

        public final NumericSettings.Builder mergeUnknownFields(UnknownFieldData unknownFields) {
            // Merges rather than replaces, through the base mergeUnknownFieldSet;
            // mergeUnknownFieldSet and applyUnknownFields below do the same.
            return (NumericSettings.Builder) super.mergeUnknownFieldSet(unknownFields);
        }

        @Override
        public ProtoMessage.Builder setUnknownFields(UnknownFieldData unknownFields) {
            // Same as replaceUnknownFields under another base-class signature.
            this.unknownFields = unknownFields;
            this.onChanged();
            return this;
        }

        @Override
        public ProtoMessage.Builder setField(ProtoDescriptors.FieldInfo field, Object value) {
            // Looks up the field's accessor in the builder table and writes the value through it;
            // setFieldValue below does the same.
            GeneratedProto.AccessorTable.accessorFor(this.getBuilderAccessorTable(), field).set(this, value);
            return this;
        }

        @Override
        public GeneratedProto.Builder mergeUnknownFieldSet(UnknownFieldData unknownFields) {
            return (NumericSettings.Builder) super.mergeUnknownFieldSet(unknownFields);
        }

        @Override
        public BaseProtoMessage.Builder applyUnknownFields(UnknownFieldData unknownFields) {
            return (NumericSettings.Builder) super.mergeUnknownFieldSet(unknownFields);
        }

        @Override
        public GeneratedProto.Builder addRepeatedValue(ProtoDescriptors.FieldInfo field, Object value) {
            // Both repeated-add overrides go through the field accessor's addRepeated.
            GeneratedProto.AccessorTable.accessorFor(this.getBuilderAccessorTable(), field).addRepeated(this, value);
            return this;
        }

        @Override
        public ProtoMessage.Builder addRepeatedField(ProtoDescriptors.FieldInfo field, Object value) {
            GeneratedProto.AccessorTable.accessorFor(this.getBuilderAccessorTable(), field).addRepeated(this, value);
            return this;
        }

        @Override
        public GeneratedProto.Builder setFieldValue(ProtoDescriptors.FieldInfo field, Object value) {
            GeneratedProto.AccessorTable.accessorFor(this.getBuilderAccessorTable(), field).set(this, value);
            return this;
        }

        @Override
        public NumericSettings.Builder mergeFromInput(ProtoInput input, ProtoExtensions extensions) throws IOException {
            // Parses a whole message from input and then merges it in with mergeFrom, so parsed
            // zero values do not overwrite fields already set on this builder.
            NumericSettings parsed = null;

            try {
                parsed = (NumericSettings) NumericSettings.PARSER.parsePartialFrom(input, extensions);
            } catch (ProtoParseException e) {
                // On a parse error, the partly parsed message is taken from the exception so its
                // fields can still be merged before the underlying IOException is rethrown.
                parsed = (NumericSettings) e.unfinishedMessage;
                throw e.unwrapIOException();
            } finally {
                // The finally block merges whatever was parsed on both the success and the failure
                // path; parsed stays null only if the parser failed without attaching an
                // unfinished message.
                if (parsed != null) {
                    this.mergeFrom(parsed);
                }

            }

            return this;
        }

        @Override
        public ProtoMessage.Builder mergeFromMessage(ProtoMessage message) {
            // A message of the same type uses the field-by-field mergeFrom; any other message
            // falls back to the base reflective merge.
            if (message instanceof NumericSettings) {
                return this.mergeFrom((NumericSettings) message);
            } else {
                super.mergeMessage(message);
                return this;
            }
        }

        @Override
        public ProtoMessage getDefaultInstanceForType() {
            return NumericSettings.DEFAULT_INSTANCE;
        }

        @Override
        public Builder mergeMessage(ProtoMessage message) {
            // Same dispatch as mergeFromMessage, under the other base-class signature.
            if (message instanceof NumericSettings) {
                return mergeFrom((NumericSettings) message);
            }
            super.mergeMessage(message);
            return this;
        }

        /**
         * Public constructor for callers that build a message from scratch.
         */
        public Builder() {
            super(null);
            NumericSettings.registerAllExtensions();
        }

        public NumericSettings.Builder mergeFrom(NumericSettings other) {
            // Merging the default instance changes nothing, so it returns at once without calling
            // onChanged.
            if (other == NumericSettings.DEFAULT_INSTANCE) return this;

            // A field is copied only when it is nonzero in other: if this.field3 is 5 and
            // other.field3 is 0, field3 stays 5; if other.field3 is 7, it becomes 7.
            if (other.field1 != 0) {
                this.field1 = other.field1;
                this.onChanged();
            }

            if (other.field2 != 0) {
                this.field2 = other.field2;
                this.onChanged();
            }

            if (other.field3 != 0) {
                this.field3 = other.field3;
                this.onChanged();
            }

            if (other.field4 != 0) {
                this.field4 = other.field4;
                this.onChanged();
            }

            if (other.field5 != 0) {
                this.field5 = other.field5;
                this.onChanged();
            }

            if (other.field6 != 0) {
                this.field6 = other.field6;
                this.onChanged();
            }

            if (other.field7 != 0) {
                this.field7 = other.field7;
                this.onChanged();
            }

            if (other.field8 != 0) {
                this.field8 = other.field8;
                this.onChanged();
            }

            if (other.field9 != 0) {
                this.field9 = other.field9;
                this.onChanged();
            }

            if (other.field10 != 0) {
                this.field10 = other.field10;
                this.onChanged();
            }

            if (other.field11 != 0) {
                this.field11 = other.field11;
                this.onChanged();
            }

            if (other.field12 != 0) {
                this.field12 = other.field12;
                this.onChanged();
            }

            if (other.field13 != 0) {
                this.field13 = other.field13;
                this.onChanged();
            }

            if (other.field14 != 0) {
                this.field14 = other.field14;
                this.onChanged();
            }

            if (other.field15 != 0) {
                this.field15 = other.field15;
                this.onChanged();
            }

            if (other.field16 != 0) {
                this.field16 = other.field16;
                this.onChanged();
            }

            if (other.field17 != 0) {
                this.field17 = other.field17;
                this.onChanged();
            }

            // Unknown fields from other are merged after the known ones, and onChanged runs once
            // more even if no known field was copied.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }
    }

    @Override
    public ProtoMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(ProtoOutput output) throws IOException {
        // Fields are written in ascending number order and only when nonzero, so an all-zero
        // message writes only its unknown fields.
        if (this.field1 != 0) {
            output.writeInt32(1, this.field1);
        }

        if (this.field2 != 0) {
            output.writeInt32(2, this.field2);
        }

        if (this.field3 != 0) {
            output.writeInt32(3, this.field3);
        }

        if (this.field4 != 0) {
            output.writeInt32(4, this.field4);
        }

        if (this.field5 != 0) {
            output.writeInt32(5, this.field5);
        }

        if (this.field6 != 0) {
            output.writeInt32(6, this.field6);
        }

        if (this.field7 != 0) {
            output.writeInt32(7, this.field7);
        }

        if (this.field8 != 0) {
            output.writeInt32(8, this.field8);
        }

        if (this.field9 != 0) {
            output.writeInt32(9, this.field9);
        }

        if (this.field10 != 0) {
            output.writeInt32(10, this.field10);
        }

        if (this.field11 != 0) {
            output.writeInt32(11, this.field11);
        }

        if (this.field12 != 0) {
            output.writeInt32(12, this.field12);
        }

        if (this.field13 != 0) {
            output.writeInt32(13, this.field13);
        }

        if (this.field14 != 0) {
            output.writeInt32(14, this.field14);
        }

        if (this.field15 != 0) {
            output.writeInt32(15, this.field15);
        }

        if (this.field16 != 0) {
            output.writeInt32(16, this.field16);
        }

        if (this.field17 != 0) {
            output.writeInt32(17, this.field17);
        }

        // Unknown fields captured during parsing are written last, so tags this class does not
        // recognize survive a parse-and-write round trip.
        this.unknownFields.writeTo(output);
    }

    @Override
    public ProtoMessage.Builder newBuilderForType() {
        // New builders start from the default instance, so every field starts at zero.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSize. Any value other than -1 is returned without
        // recomputing, which relies on the fields not changing after the first call.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            // Sums the same nonzero fields, with the same field numbers, that writeTo writes, so
            // the total matches the byte count writeTo produces.
            int total = 0;
            if (this.field1 != 0) {
                total += ProtoOutput.computeInt32Size(1, this.field1);
            }

            if (this.field2 != 0) {
                total += ProtoOutput.computeInt32Size(2, this.field2);
            }

            if (this.field3 != 0) {
                total += ProtoOutput.computeInt32Size(3, this.field3);
            }

            if (this.field4 != 0) {
                total += ProtoOutput.computeInt32Size(4, this.field4);
            }

            if (this.field5 != 0) {
                total += ProtoOutput.computeInt32Size(5, this.field5);
            }

            if (this.field6 != 0) {
                total += ProtoOutput.computeInt32Size(6, this.field6);
            }

            if (this.field7 != 0) {
                total += ProtoOutput.computeInt32Size(7, this.field7);
            }

            if (this.field8 != 0) {
                total += ProtoOutput.computeInt32Size(8, this.field8);
            }

            if (this.field9 != 0) {
                total += ProtoOutput.computeInt32Size(9, this.field9);
            }

            if (this.field10 != 0) {
                total += ProtoOutput.computeInt32Size(10, this.field10);
            }

            if (this.field11 != 0) {
                total += ProtoOutput.computeInt32Size(11, this.field11);
            }

            if (this.field12 != 0) {
                total += ProtoOutput.computeInt32Size(12, this.field12);
            }

            if (this.field13 != 0) {
                total += ProtoOutput.computeInt32Size(13, this.field13);
            }

            if (this.field14 != 0) {
                total += ProtoOutput.computeInt32Size(14, this.field14);
            }

            if (this.field15 != 0) {
                total += ProtoOutput.computeInt32Size(15, this.field15);
            }

            if (this.field16 != 0) {
                total += ProtoOutput.computeInt32Size(16, this.field16);
            }

            if (this.field17 != 0) {
                total += ProtoOutput.computeInt32Size(17, this.field17);
            }

            total += this.unknownFields.getSerializedSize();
            // Stores the total so that later calls skip the computation.
            this.memoizedSize = total;
            return total;
        }
    }

    @Override
    public ProtoParser<NumericSettings> getParserForType() {
        // PARSER builds each new instance through the parsing constructor.
        return PARSER;
    }

    @Override
    public final UnknownFieldData getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parsing constructor: reads tags until the end marker, or until parseUnknownField declines a
     * tag, and fills in the fields it recognizes.
     */
    public NumericSettings(ProtoInput input, ProtoExtensions extensions, Accessor arg) throws ProtoParseException {
        // A null extensions argument throws NullPointerException before any input is read.
        if (extensions == null) {
            throw null;
        }
        int done = 0;
        // Collects fields with unrecognized tags; it is built into unknownFields on both normal
        // and exceptional exit.
        UnknownFieldData.Builder unknownFieldsBuilder = UnknownFieldData.newBuilder();

        while (done == 0) {
            try {
                try {
                    int tag;
                    // readTag returns 0 at the end of input, which ends the loop.
                    tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = 1;
                            continue;
                        // Each tag is the field number times eight, with wire type 0 in the low
                        // three bits: 8 is field 1 and 136 is field 17, matching the numbers
                        // writeTo uses. A repeated tag overwrites the earlier value, and every
                        // known field casts input to ProtoInput.ArrayInput before reading.
                        case 8:
                            this.field1 = ((ProtoInput.ArrayInput) input).readInt32();
                            continue;
                        case 16:
                            this.field2 = ((ProtoInput.ArrayInput) input).readInt32();
                            continue;
                        case 24:
                            this.field3 = ((ProtoInput.ArrayInput) input).readInt32();
                            continue;
                        case 32:
                            this.field4 = ((ProtoInput.ArrayInput) input).readInt32();
                            continue;
                        case 40:
                            this.field5 = ((ProtoInput.ArrayInput) input).readInt32();
                            continue;
                        case 48:
                            this.field6 = ((ProtoInput.ArrayInput) input).readInt32();
                            continue;
                        case 56:
                            this.field7 = ((ProtoInput.ArrayInput) input).readInt32();
                            continue;
                        case 64:
                            this.field8 = ((ProtoInput.ArrayInput) input).readInt32();
                            continue;
                        case 72:
                            this.field9 = ((ProtoInput.ArrayInput) input).readInt32();
                            continue;
                        case 80:
                            this.field10 = ((ProtoInput.ArrayInput) input).readInt32();
                            continue;
                        case 88:
                            this.field11 = ((ProtoInput.ArrayInput) input).readInt32();
                            continue;
                        case 96:
                            this.field12 = ((ProtoInput.ArrayInput) input).readInt32();
                            continue;
                        case 104:
                            this.field13 = ((ProtoInput.ArrayInput) input).readInt32();
                            continue;
                        case 112:
                            this.field14 = ((ProtoInput.ArrayInput) input).readInt32();
                            continue;
                        case 120:
                            this.field15 = ((ProtoInput.ArrayInput) input).readInt32();
                            continue;
                        case 128:
                            this.field16 = ((ProtoInput.ArrayInput) input).readInt32();
                            continue;
                        case 136:
                            this.field17 = ((ProtoInput.ArrayInput) input).readInt32();
                            continue;
                    }

                    // Any other tag goes to parseUnknownField, which records it in the builder; a
                    // false return stops parsing and keeps the fields read so far.
                    if (!this.parseUnknownField(input, unknownFieldsBuilder, extensions, tag)) {
                        done = 1;
                    }
                } catch (ProtoParseException e) {
                    // The exception carries this partly filled object, which
                    // Builder.mergeFromInput retrieves and merges.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Plain I/O errors are wrapped so that they too carry the unfinished message.
                    ProtoParseException exception = new ProtoParseException(e);
                    exception.unfinishedMessage = this;
                    throw exception;
                }
            } catch (Throwable e) {
                // unknownFields is built before rethrowing, so the unfinished message attached to
                // the exception has its unknown fields set.
                this.unknownFields = unknownFieldsBuilder.build();
                throw e;
            }
        }
        this.unknownFields = unknownFieldsBuilder.build();
    }

    public static boolean registerAllExtensions() {
        // Returns false and registers nothing; both Builder constructors call it.
        return false;
    }

    @Override
    public GeneratedProto.AccessorTable getAccessorTable() {
        GeneratedProto.AccessorTable table = NumericSettingsProto.accessorTable;
        // Initializes the shared accessor table for both classes before returning it, as the
        // builder's version does.
        table.ensureFieldAccessorsInitialized(NumericSettings.class, NumericSettings.Builder.class);
        return table;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof NumericSettings)) {
            // Objects of any other type are compared by the base-class equals.
            return super.equals(other);
        } else {
            NumericSettings that = (NumericSettings) other;
            // Compares the seventeen fields in order and then the unknown fields; the first
            // difference returns false.
            if (this.field1 != that.field1) {
                return false;
            } else if (this.field2 != that.field2) {
                return false;
            } else if (this.field3 != that.field3) {
                return false;
            } else if (this.field4 != that.field4) {
                return false;
            } else if (this.field5 != that.field5) {
                return false;
            } else if (this.field6 != that.field6) {
                return false;
            } else if (this.field7 != that.field7) {
                return false;
            } else if (this.field8 != that.field8) {
                return false;
            } else if (this.field9 != that.field9) {
                return false;
            } else if (this.field10 != that.field10) {
                return false;
            } else if (this.field11 != that.field11) {
                return false;
            } else if (this.field12 != that.field12) {
                return false;
            } else if (this.field13 != that.field13) {
                return false;
            } else if (this.field14 != that.field14) {
                return false;
            } else if (this.field15 != that.field15) {
                return false;
            } else if (this.field16 != that.field16) {
                return false;
            } else if (this.field17 != that.field17) {
                return false;
            } else if (!this.unknownFields.equals(that.unknownFields)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in memoizedHashCode, with 0 meaning not yet computed, so a hash that
        // works out to exactly 0 is recomputed on every call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            // Seeds the hash from the descriptor's hash, then passes each field in order to
            // HashMixer.mix along with two multipliers and a running index.
            hash = NumericSettingsProto.descriptor.hashCode() + 779;
            hash = 37 * hash + 1;
            hash = 53 * hash;
            hash = HashMixer.mix(hash, this.field1, 37, 2, 53);
            hash = HashMixer.mix(hash, this.field2, 37, 3, 53);
            hash = HashMixer.mix(hash, this.field3, 37, 4, 53);
            hash = HashMixer.mix(hash, this.field4, 37, 5, 53);
            hash = HashMixer.mix(hash, this.field5, 37, 6, 53);
            hash = HashMixer.mix(hash, this.field6, 37, 7, 53);
            hash = HashMixer.mix(hash, this.field7, 37, 8, 53);
            hash = HashMixer.mix(hash, this.field8, 37, 9, 53);
            hash = HashMixer.mix(hash, this.field9, 37, 10, 53);
            hash = HashMixer.mix(hash, this.field10, 37, 11, 53);
            hash = HashMixer.mix(hash, this.field11, 37, 12, 53);
            hash = HashMixer.mix(hash, this.field12, 37, 13, 53);
            hash = HashMixer.mix(hash, this.field13, 37, 14, 53);
            hash = HashMixer.mix(hash, this.field14, 37, 15, 53);
            hash = HashMixer.mix(hash, this.field15, 37, 16, 53);
            hash = HashMixer.mix(hash, this.field16, 37, 17, 53);
            // field17 is folded in directly rather than through HashMixer, and the unknown fields'
            // hash is added last.
            hash = (hash + this.field17) * 29;
            hash = this.unknownFields.hashCode() + hash;
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    @Override
    public final boolean isInitialized() {
        // Three-state cache: 1 and 0 are returned as they are, and the initial -1 becomes 1
        // because the message has no required fields.
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        } else if (state == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public NumericSettings.Builder toBuilder() {
        NumericSettings.Builder builder;
        // Both branches create a fresh builder; only a non-default instance is merged in, since
        // merging the default would return at once inside mergeFrom.
        if (this == DEFAULT_INSTANCE) {
            builder = new NumericSettings.Builder((Accessor) null);
        } else {
            builder = new NumericSettings.Builder((Accessor) null);
            builder.mergeFrom(this);
        }

        return builder;
    }

    public static final NumericSettings DEFAULT_INSTANCE;
    public static final ProtoParser<NumericSettings> PARSER;

    static {
        // DEFAULT_INSTANCE is the all-zero message used by toBuilder, newBuilderForType and the
        // early return in mergeFrom.
        DEFAULT_INSTANCE = new NumericSettings();
        PARSER = new BaseProtoParser() {
            @Override
            public Object parsePartialFrom(ProtoInput input, ProtoExtensions extensions) throws ProtoParseException {
                // Each parse creates a new message through the parsing constructor, and a parse
                // error propagates with the unfinished message attached.
                return new NumericSettings(input, extensions, null);
            }
        };
    }
}
