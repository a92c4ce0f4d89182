/*
 * Holds the AppLog given at construction and returns it from getLog.
 */
package unnamed;

public class EventManager {
    public final AppLog log;

    public EventManager(AppLog log) {
        this.log = log;
    }

    public AppLog getLog() {
        return log;
    }
}
