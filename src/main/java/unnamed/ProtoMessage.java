/*
 * Defines the size call every message answers and the builder contract for full-style messages,
 * whose builders also act as lite builders and answer the ProtoView queries; fields are set and
 * added by descriptor, and merging takes either raw input with extensions or another message.
 */
package unnamed;

import java.io.IOException;

/** A message of either style; Builder is the full-style builder. */
public interface ProtoMessage {
    int getSerializedSize();

    interface Builder extends ProtoMessageLite.Builder, ProtoView {
        ProtoMessage build();

        ProtoMessage buildPartial();

        ProtoDescriptors.MessageInfo getDescriptorForType();

        ProtoMessage.Builder mergeFromInput(ProtoInput input, ProtoExtensions extensions) throws IOException;

        ProtoMessage.Builder mergeFromMessage(ProtoMessage message);

        ProtoMessage.Builder setField(ProtoDescriptors.FieldInfo field, Object value);

        ProtoMessage.Builder addRepeatedField(ProtoDescriptors.FieldInfo field, Object value);

        ProtoMessage.Builder setUnknownFields(UnknownFieldData unknownFields);
    }
}
