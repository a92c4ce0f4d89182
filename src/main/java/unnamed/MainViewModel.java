/*
 * Builds the pes-table LiveData through Room's invalidation tracker, so repository.getAllPes runs
 * again whenever that table changes. visiblePesList starts with no value and filterMode starts at
 * 0; both are set from outside.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * The editions for the toolbar spinner. pesList follows the pes table; visiblePesList is what the
 * spinner shows: pesList with the "all" entry first while filterMode is 0, without it otherwise.
 */
public class MainViewModel extends ViewModelBase {
    public final LiveData<List<Pes>> pesList;
    public final MutableLiveData<List<Pes>> visiblePesList = new MutableLiveData<>();
    public final MutableLiveData<Integer> filterMode = new MutableLiveData<>(0);

    public MainViewModel(Application application) {
        super(application);
        PesDataRepository repository = PesDataRepository.getInstance(application);
        // false means the query does not run inside a transaction; "pes" must name the table whose
        // writes should trigger a reload.
        pesList = repository.database.getInvalidationTracker().createLiveData(new String[]{"pes"}, false,
                repository::getAllPes);
    }

    /**
     * The entry that stands for every edition; entries are equal by id and name, so each call
     * gives an equal one.
     */
    public static Pes createAllOption() {
        // The id of -1 is set after construction; the last two fields stay null.
        Pes all = new Pes("All", null, null);
        all.pesId = -1;
        return all;
    }
}
