/*
 * Creates and holds the app's components. The log, the event manager and the scheduler are built
 * from the constructor's context and sink, the rest take no arguments, and each getter returns the
 * same instance every time. store alone is mutable: reset clears it, and requireValid turns a
 * cleared or missing component into an IllegalStateException.
 */
package unnamed;

import android.content.Context;

/**
 * Owns the app's shared components and the scheduler service.
 */
public class AppServiceHost {
    public final Context context;
    public final AppLog log;
    public final EventManager eventManager;
    public final AdSettings adConfig = new AdSettings();
    public final PlacementStore placements = new PlacementStore();
    public final ConfigComponent config = new ConfigComponent();
    public final AnalyticsComponent analytics = new AnalyticsComponent();
    public final EventComponent events = new EventComponent();
    public final UserComponent users = new UserComponent();
    public final AdComponent ads = new AdComponent();
    public final TrackerComponent trackers = new TrackerComponent();
    public final ServiceBase scheduler;
    public StoreComponent store = new StoreComponent();

    public AppServiceHost(Context context, LogSink sink) {
        this.context = context;
        this.log = new AppLog(sink);
        // The log is made first because EventManager takes it.
        this.eventManager = new EventManager(log);
        // Made last: field initializers and the assignments above have all run, so every field is
        // set when ServiceBase receives this.
        this.scheduler = new ServiceBase(this);
    }

    /** Throws when the component has not been made (or was dropped by reset). */
    public static void requireValid(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Drops the store. */
    public void reset() {
        // After this, requireValid(store) throws until store is assigned again.
        store = null;
    }

    public ServiceBase getScheduler() {
        return scheduler;
    }

    public ConfigComponent getConfig() {
        return config;
    }

    public AnalyticsComponent getAnalyticsHelper() {
        return analytics;
    }

    public EventComponent getEventStore() {
        return events;
    }

    public UserComponent getUserStore() {
        return users;
    }

    public AdComponent getAdStore() {
        return ads;
    }

    public TrackerComponent getTrackerStore() {
        return trackers;
    }
}
