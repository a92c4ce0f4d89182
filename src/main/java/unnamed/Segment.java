/*
 * Node of a doubly linked circular list of byte runs, where the readable bytes run from pos up to
 * limit.
 */
package unnamed;

/**
 * A run of bytes, data[pos..limit), in a buffer's circular list. A shared segment's array is also
 * read elsewhere; the owner may append to it.
 */
public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public boolean owner;
    public Segment next;
    public Segment prev;

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /** Inserts segment after this one and returns it. */
    public Segment push(Segment segment) {
        // Requires this segment to be linked already, with next not null. The four pointer updates
        // splice the new segment in between this one and its old next.
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}
