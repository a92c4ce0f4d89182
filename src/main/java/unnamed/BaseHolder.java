/*
 * Base class whose single value is fixed at construction by a subclass.
 */
package unnamed;

/**
 * Holds one value, which only the constructor sets.
 */
public class BaseHolder {
    public final Object value;

    protected BaseHolder(Object value) {
        this.value = value;
    }
}
