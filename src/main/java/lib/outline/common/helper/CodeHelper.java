package lib.outline.common.helper;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import app.util.UserPrefs;

/**
 * Small steps the profile pager repeats: a per-user preference key, a text builder, and showing a
 * dialog with its window laid out.
 */
public class CodeHelper {

    /**
     * The builder's prefix followed by the stored value of key (def when none is stored).
     */
    public static String appendString(UserPrefs prefs, String key, String def, StringBuilder builder) {
        return builder.append(prefs.getString(key, def)).toString();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Gives the window its animation style and returns its attributes to adjust; flags are added
     * to the window's flags.
     */
    public static WindowManager.LayoutParams prepareWindow(int flags, Window window, int animationStyle) {
        window.addFlags(flags);
        window.setWindowAnimations(animationStyle);
        return window.getAttributes();
    }

    public static void applyAndShow(Window window, WindowManager.LayoutParams params, Dialog dialog) {
        window.setAttributes(params);
        dialog.show();
    }
}
