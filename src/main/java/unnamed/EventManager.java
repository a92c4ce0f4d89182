package unnamed;

public class EventManager {
    public final AppInfo log;

    public EventManager(AppInfo log) {
        this.log = log;
    }

    public AppInfo getLog() {
        return log;
    }
}
