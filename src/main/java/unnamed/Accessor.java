/*
 * Writes one builder field by reflection and then calls builder.onChanged(). Repeated adds are
 * rejected.
 */
package unnamed;

import java.lang.reflect.Field;

/** Sets one singular field of a builder, found by its name. */
public final class Accessor {
    private final Field builderField;

    /**
     * Package-private, so only code in this package makes accessors.
     */
    Accessor(Field builderField) {
        this.builderField = builderField;
    }

    public void set(GeneratedProto.Builder builder, Object value) {
        try {
            // Fails with IllegalStateException, wrapping the IllegalAccessException, if the field
            // is not accessible.
            builderField.set(builder, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Called only after a successful write.
        builder.onChanged();
    }

    public void addRepeated(GeneratedProto.Builder builder, Object value) {
        // Always throws, whatever the arguments.
        throw new UnsupportedOperationException("addRepeatedField() called on a singular field.");
    }
}
