/*
 * Which app is named makes no difference; only a null app id changes the result, to the flag's
 * default.
 */
package unnamed;

/**
 * Reads config flags for an app; with no app id the flag's default applies.
 */
public class ConfigStore {
    public <T> T getFlag(String appId, FlagDefinition<T> flag) {
        return appId == null ? flag.defaultValue : flag.get();
    }
}
