package common.ui.core;

import android.app.Activity;

/**
 * Holds the popup activity it was made for.
 */
public class ActivityHelper {
    public final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
