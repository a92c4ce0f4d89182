/*
 * Function that turns a league list into a map keyed by getId(), that is leagueId, for looking
 * leagues up by id.
 */
package unnamed;

import androidx.arch.core.util.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Indexes the edition's leagues by id, for the filter chips' names.
 */
public class LeagueIndexer implements Function<List<League>, Map<Long, League>> {
    public final PesTeamViewModel viewModel;

    public LeagueIndexer(PesTeamViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Map<Long, League> apply(List<League> leagues) {
        Map<Long, League> byId = new HashMap<>();
        if (leagues != null) {
            for (League league : leagues) {
                // With duplicate ids the last league wins; a null list gives an empty map, never
                // null.
                byId.put(league.getId(), league);
            }
        }
        return byId;
    }
}
