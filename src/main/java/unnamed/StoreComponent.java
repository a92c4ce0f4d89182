/*
 * Empty class that declares no fields or methods and carries no state.
 */
package unnamed;

public class StoreComponent {
}
