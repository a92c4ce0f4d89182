package unnamed;

/**
 * The result handed to a ResultListener.
 */
public class ResultPayload {
}
