/*
 * Empty generic class that declares a type parameter but no members.
 */
package unnamed;

public class ResultSource<T> {
}
