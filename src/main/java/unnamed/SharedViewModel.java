/*
 * Activity-scoped holder of one binding, which stays null until something sets it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Scoped to MainActivity: hands the activity's binding (toolbar, edition spinner, drawer) to the
 * tab fragments.
 */
public class SharedViewModel extends ViewModel {
    public DrawerViews binding;
}
