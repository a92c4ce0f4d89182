/*
 * Holds an optional version number, payload bytes and signature bytes, and reads and writes them
 * in protocol buffer wire format as fields 1, 2 and 3. A null field is skipped when writing and
 * when sizing. The base class handles unrecognised tags during parsing and runs after the known
 * fields when writing and sizing.
 */
package unnamed;

import java.io.IOException;

public final class SignedPayload extends ProtoMessageBase<SignedPayload> {
   public Integer version = null;
   public byte[] payload = null;
   public byte[] signature = null;

   @Override
   public final void writeTo(CodedOutput output) throws IOException {
      { if (this.version != null) { output.writeInt32(1, this.version); } }
      { if (this.payload != null) { output.writeBytes(2, this.payload); } }
      { if (this.signature != null) { output.writeBytes(3, this.signature); } }
      super.writeTo(output);
   }

   @Override
   public final int computeSerializedSize() {
      // Starting from the base class size counts whatever the base class itself writes.
      int size = super.computeSerializedSize();
      { if (this.version != null) { size = ProtoSizes.addInt32FieldSize(this.version, 1, size); } }
      { if (this.payload != null) { size += CodedOutput.computeBytesSize(2, this.payload); } }
      { if (this.signature != null) { size += CodedOutput.computeBytesSize(3, this.signature); } }
      return size;
   }

   @Override
   public final SignedPayload mergeFrom(CodedInput input) throws IOException {
      while (true) {
         int tag = input.readTag();

         // Tags combine the field number and wire type. 8 is field 1 as a varint (1<<3|0), 18 is
         // field 2 length-delimited (2<<3|2), and 26 is field 3 length-delimited (3<<3|2). 0 marks
         // the end of input.
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.version = input.readInt32();
               break;
            case 18:
               this.payload = input.readBytes();
               break;
            case 26:
               this.signature = input.readBytes();
               break;
            default:
               // A false result from the base class stops parsing and returns the fields read so
               // far.
               if (!super.storeUnknownField(input, tag)) {
                  return this;
               }
         }
      }
   }

   public SignedPayload() {
      this.unknownFieldData = null;
      // -1 marks the serialized size as not yet computed.
      this.cachedSize = -1;
   }
}
