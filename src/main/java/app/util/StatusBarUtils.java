package app.util;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;

/**
 * Status bar colour of a screen, from a colour resource.
 */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }
}
