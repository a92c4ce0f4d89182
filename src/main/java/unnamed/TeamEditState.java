/*
 * View model that holds the team editor's state as LiveData values, shared by whatever observes
 * them.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * The team being edited in TeamActivity: the team, its edition entries (not yet saved), the
 * leagues of the edition chosen in the entry dialog, and whether the entries changed.
 */
public class TeamEditState extends ViewModel {
    /**
     * team, leagueInfos and records start with no value, so their observers are not called until
     * each is first set.
     */
    public final MutableLiveData<Team> team = new MutableLiveData<>();
    public final MutableLiveData<List<LeagueInfo>> leagueInfos = new MutableLiveData<>();
    public final MutableLiveData<List<PesTeamRecord>> records = new MutableLiveData<>();
    /**
     * Starts as false, so observers see no unsaved changes until an edit sets it.
     */
    public final MutableLiveData<Boolean> changed = new MutableLiveData<>(Boolean.FALSE);
}
