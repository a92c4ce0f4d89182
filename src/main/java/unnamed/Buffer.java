/*
 * Holds the head of a segment ring and the total byte count, which ByteString.write keeps up to
 * date.
 */
package unnamed;

/**
 * Bytes held in a circular list of segments.
 */
public final class Buffer {
    public Segment head;
    public long size;
}
