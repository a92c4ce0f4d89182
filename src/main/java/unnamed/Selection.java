package unnamed;

/**
 * Empty class that declares no fields or methods and carries no state.
 */
public class Selection {
}
