/*
 * Interface exposing the shared context, log, event manager, ad settings and placements.
 */
package unnamed;

import android.content.Context;

public interface AppComponents {

    Context getContext();

    AppLog getLog();

    EventManager getEventManager();

    AdSettings getAdConfig();

    PlacementStore getPlacements();
}
