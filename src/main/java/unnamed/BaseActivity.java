package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's activities: AppCompat activities with the app's theme and action bar
 * support.
 */
public class BaseActivity extends AppCompatActivity {
}
