/*
 * A ConfigStore subclass that adds nothing, so it reads flags exactly as ConfigStore does.
 */
package unnamed;

public class ConfigComponent extends ConfigStore {
}
