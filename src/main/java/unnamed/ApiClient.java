package unnamed;

/**
 * A client of the services' APIs.
 */
public abstract class ApiClient {
    /**
     * Told of a client's events.
     */
    public interface Listener {
    }
}
