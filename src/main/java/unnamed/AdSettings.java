package unnamed;

/**
 * The publisher's ad settings of a load.
 */
public class AdSettings {
}
