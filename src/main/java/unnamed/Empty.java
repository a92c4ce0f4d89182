/*
 * The class carries only its ClassMarker annotation and has no fields or methods.
 */
package unnamed;

@ClassMarker
public final class Empty {}
