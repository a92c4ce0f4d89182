/*
 * Process-wide singleton that reads a flag by delegating to the flag definition's own get.
 */
package unnamed;

/**
 * Reads the app's flags.
 */
public final class Settings {
    public static final Settings instance = new Settings();

    public static Settings getInstance() {
        return instance;
    }

    public <T> T get(FlagDefinition<T> flag) {
        return flag.get();
    }
}
