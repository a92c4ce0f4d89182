/*
 * Describes message types by name and field list, with each field pointing back to the message
 * that holds it.
 */
package unnamed;

public final class ProtoDescriptors {
    private ProtoDescriptors() {
    }

    /** A message type: its name and its fields, numbered from 1 in the order given. */
    public static final class MessageInfo {
        public final String name;
        public final FieldInfo[] fields;

        public MessageInfo(String name, String... fieldNames) {
            this.name = name;
            // The array is as long as the name list; with no names the message has no fields.
            this.fields = new FieldInfo[fieldNames.length];
            for (int i = 0; i < fieldNames.length; i++) {
                // The stored index is zero-based, so the field number is index plus one: the third
                // name gets index 2 and number 3.
                fields[i] = new FieldInfo(this, i, fieldNames[i]);
            }
        }
    }

    public static final class FieldInfo {
        public final MessageInfo containingType;
        public final int index;
        public final String name;

        FieldInfo(MessageInfo containingType, int index, String name) {
            this.containingType = containingType;
            this.index = index;
            this.name = name;
        }
    }
}
