package unnamed;

/**
 * What tells whether the services a client needs are available.
 */
public interface AvailabilitySource {
}
