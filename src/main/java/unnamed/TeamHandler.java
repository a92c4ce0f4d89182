/*
 * Receives the teams picked in action mode so they can be deleted.
 */
package unnamed;

import java.util.List;

/**
 * Deletes the teams chosen in a team list's action mode.
 */
public interface TeamHandler<T> {
    void deleteTeams(List<T> teams);
}
