/*
 * Holds the NumericSettings message descriptor of seventeen fields and the accessor table built
 * from it.
 */
package unnamed;

public final class NumericSettingsProto {
    public static final ProtoDescriptors.MessageInfo descriptor = new ProtoDescriptors.MessageInfo("NumericSettings",
            "field1", "field2", "field3", "field4", "field5", "field6", "field7", "field8", "field9",
            "field10", "field11", "field12", "field13", "field14", "field15", "field16", "field17");
    /**
     * Declared after descriptor because static fields initialise in order; placed above it, this
     * line would see descriptor still null.
     */
    public static final GeneratedProto.AccessorTable accessorTable = new GeneratedProto.AccessorTable(descriptor);

    private NumericSettingsProto() {
    }
}
