/*
 * An AndroidViewModel that also keeps the Application it was built with in a public final field,
 * for subclasses and callers.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * A view model that keeps its application at hand for preferences and the repository.
 */
public class ViewModelBase extends AndroidViewModel {
    public final Application application;

    public ViewModelBase(Application application) {
        super(application);
        this.application = application;
    }
}
