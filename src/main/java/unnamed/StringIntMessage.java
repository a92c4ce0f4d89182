/*
 * A protobuf message with three optional fields: 1 is a string label, 2 an int32 priority, and 3 a
 * nested DetailMessage. Null fields are left out of both writing and size counting, and
 * unrecognised fields are kept by the base class and written back out.
 */
package unnamed;

import java.io.IOException;

public final class StringIntMessage extends ProtoMessageBase<StringIntMessage> {
	public static volatile StringIntMessage[] cachedInstances;
	public String label = null;
	public Integer priority = null;
	public DetailMessage detail = null;

	@Override
	public final ProtoMessage mergeFrom(CodedInput reader) throws IOException {
		while(true) {
			int tag = reader.readTag();
			if(tag == 0) {
				return this;
			}
			// A tag is field number times 8 plus wire type. So 10 is field 1 length-delimited, 16
			// is field 2 varint, and 26 is field 3 length-delimited.
			if(tag == 10) {
				this.label = reader.readString();
				continue;
			}
			if(tag == 16) {
				int position = reader.getPosition();
				// A value that fails checkEnumValue is not dropped. The reader rewinds to before
				// the value and stores the whole field as unknown data, so it is written back on
				// serialization.
				try {
					int value = reader.readInt32();
					CommonUtils.checkEnumValue(value);
					this.priority = value;
					continue;
				}
				catch(IllegalArgumentException ignored) {
					reader.rewindToPosition(position, reader.lastTag);
					super.storeUnknownField(reader, tag);
					continue;
				}
			}
			if(tag == 26) {
				// A repeated field 3 merges into the existing DetailMessage instead of replacing
				// it.
				if(this.detail == null) {
					this.detail = new DetailMessage();
				}
				reader.readMessage(this.detail);
				continue;
			}
			// Parsing also stops when the base class declines to store a tag.
			if(!super.storeUnknownField(reader, tag)) {
				break;
			}
		}
		return this;
	}

	public StringIntMessage() {
		this.unknownFieldData = null;
		// -1 marks the serialized size as not yet computed.
		this.cachedSize = -1;
	}

	@Override
	public final void writeTo(CodedOutput writer) throws IOException {
		String label = this.label;
		if(label != null) {
			writer.writeString(1, label);
		}
		Integer priority = this.priority;
		if(priority != null) {
			writer.writeInt32(2, priority);
		}
		DetailMessage detail = this.detail;
		if(detail != null) {
			writer.writeMessage(3, detail);
		}
		super.writeTo(writer);
	}

	@Override
	public final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		String label = this.label;
		if(label != null) {
			size += CodedOutput.computeStringSize(1, label);
		}
		Integer priority = this.priority;
		if(priority != null) {
			size = ProtoSizes.addInt32FieldSize(priority, 2, size);
		}
		DetailMessage detail = this.detail;
		if(detail != null) {
			size += CodedOutput.computeMessageSize(3, detail);
		}
		return size;
	}
}
