/*
 * Base class for full-style messages and their builders. It holds unknown fields, memoizes size
 * and hash, and hands unknown tags to UnknownFieldData. AccessorTable maps each field descriptor
 * to a builder field by reflection. A builder keeps its own unknown fields, which the message
 * constructor takes over. clone copies through buildPartial into a new builder of the default
 * instance's type. ensureFieldAccessorsInitialized must run before accessorFor is used.
 */
package unnamed;

import java.io.IOException;

/** Base of the full-style messages: unknown fields, memoized size and hash, builders, field access. */
public abstract class GeneratedProto extends BaseProtoMessage {
    public UnknownFieldData unknownFields;
    /** -1 until getSerializedSize has computed it. */
    public int memoizedSize = -1;
    /** 0 until hashCode has computed it. */
    public int memoizedHashCode;

    protected GeneratedProto() {
        // A message made without a builder starts with the default unknown field set.
        this.unknownFields = UnknownFieldData.getDefaultInstance();
    }

    protected GeneratedProto(Builder builder) {
        // The builder's unknown fields are taken by reference, not copied.
        this.unknownFields = builder.unknownFields;
    }

    public abstract void writeTo(ProtoOutput output) throws IOException;

    public abstract ProtoMessage.Builder newBuilderForType();

    public abstract ProtoMessage.Builder toBuilder();

    public abstract ProtoParser<? extends GeneratedProto> getParserForType();

    public abstract UnknownFieldData getUnknownFields();

    public abstract AccessorTable getAccessorTable();

    /** Keeps a field the message does not know; false for an end-group tag, which ends the message. */
    public boolean parseUnknownField(ProtoInput input, UnknownFieldData.Builder unknownFields, ProtoExtensions extensions, int tag) throws IOException {
        // The field goes into the unknownFields argument, not into this message's own set. The
        // cast fails if input is not a CodedInput.
        return unknownFields.mergeFieldFrom(tag, (CodedInput) input);
    }

    public abstract static class Builder extends BaseProtoMessage.Builder {
        public UnknownFieldData unknownFields = UnknownFieldData.getDefaultInstance();

        /** The builders stand alone: callers pass no parent builder to tell of changes. */
        protected Builder(Object parent) {
        }

        public abstract AccessorTable getBuilderAccessorTable();

        public abstract GeneratedProto.Builder replaceUnknownFields(UnknownFieldData unknownFields);

        public abstract GeneratedProto.Builder addRepeatedValue(ProtoDescriptors.FieldInfo field, Object value);

        public abstract GeneratedProto.Builder setFieldValue(ProtoDescriptors.FieldInfo field, Object value);

        public GeneratedProto.Builder mergeUnknownFieldSet(UnknownFieldData unknownFields) {
            // Merges into a builder that starts from the current set, then stores the built result
            // in place of the old set.
            this.unknownFields = UnknownFieldData.newBuilder(this.unknownFields).mergeFrom(unknownFields).build();
            onChanged();
            return this;
        }

        @Override
        public GeneratedProto.Builder clone() {
            // The copy starts empty from the default instance's builder and takes this builder's
            // partial message, so missing required fields do not stop a clone.
            ProtoMessage.Builder copy = ((GeneratedProto) getDefaultInstanceForType()).newBuilderForType();
            copy.mergeFromMessage(buildPartial());
            return (GeneratedProto.Builder) copy;
        }

        /** Without a parent builder there is no one to tell that a message was built or changed. */
        protected void onBuilt() {
        }

        protected void onChanged() {
        }
    }

    /** Finds, once, the builder field behind each field of a message type. */
    public static final class AccessorTable {
        private final ProtoDescriptors.MessageInfo descriptor;
        private Accessor[] accessors;

        public AccessorTable(ProtoDescriptors.MessageInfo descriptor) {
            this.descriptor = descriptor;
        }

        public synchronized AccessorTable ensureFieldAccessorsInitialized(Class<?> messageClass, Class<?> builderClass) {
            // Builds the accessors only once: later calls return at once, and synchronized keeps
            // two threads from building them together.
            if (accessors == null) {
                Accessor[] found = new Accessor[descriptor.fields.length];
                for (int i = 0; i < found.length; i++) {
                    try {
                        // Each descriptor field must match a public field of the builder class by
                        // name; otherwise getField throws and initialization fails with
                        // IllegalStateException.
                        found[i] = new Accessor(builderClass.getField(descriptor.fields[i].name));
                    } catch (NoSuchFieldException e) {
                        throw new IllegalStateException(e);
                    }
                }
                accessors = found;
            }
            return this;
        }

        public static Accessor accessorFor(AccessorTable table, ProtoDescriptors.FieldInfo field) {
            // An identity check: a field of another message type is refused even if its index
            // would fit.
            if (field.containingType != table.descriptor) {
                throw new IllegalArgumentException("FieldDescriptor does not match message type.");
            }
            // accessors stays null until ensureFieldAccessorsInitialized runs, so an earlier call
            // throws NullPointerException.
            return table.accessors[field.index];
        }
    }
}
