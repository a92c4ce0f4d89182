package unnamed;

/** Nested message whose fields are all kept as unknown fields and written back unchanged. */
public final class SortFilterMessage extends ProtoMessageBase<SortFilterMessage> {
}
