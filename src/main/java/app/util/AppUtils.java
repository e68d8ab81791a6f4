/*
 * Static helpers for the soft keyboard and for values read from the UserPrefs instance, each with
 * a fixed default; buildFileName joins a formatted time and the stored string value.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.netease.nim.uikit.common.util.string.StringUtil;

public class AppUtils {
    public static void hideSoftKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides whichever keyboard serves the window that holds editText, using flags 0.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static String getStoredStringValue() {
        // Returns "" when nothing is stored under the key.
        return UserPrefs.peekInstance().getString2(PrefKeys.STORED_STRING, "");
    }

    public static int getStoredIntValue() {
        return UserPrefs.peekInstance().getInt2(PrefKeys.STORED_INT, 0);
    }

    public static String getNoShowTodayFlag() {
        return UserPrefs.peekInstance().getString2("is_click_no_show_today1", "");
    }

    public static void showSoftKeyboardDelayed(Activity activity, View targetView) {
        InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The task runs on the UI thread 100 ms later through the decor view's message queue;
        // ShowKeyboardTask does the focusing.
        activity.getWindow().getDecorView().postDelayed(
                new ShowKeyboardTask(im, targetView),
                100
        );
    }

    public static String buildFileName() {
        // With nothing stored, the name ends in "_", because getStoredStringValue falls back to
        // "".
        return StringUtil.formatTime() + "_" + AppUtils.getStoredStringValue();
    }
}
