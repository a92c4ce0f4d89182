package unnamed;

/**
 * A service API; its clients are told apart by the API and their options.
 */
public final class Api<O extends Api.ApiOptions> {
    /**
     * The options a client of an API is made with.
     */
    public interface ApiOptions {
    }
}
