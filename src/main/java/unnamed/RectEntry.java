/*
 * Mutable rectangle holder that stores each edge as a separate float.
 */
package unnamed;

/** A rectangle by its edges. */
public class RectEntry {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
