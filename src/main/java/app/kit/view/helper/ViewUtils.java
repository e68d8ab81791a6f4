/*
 * Helpers that measure the trimmed text of an EditText, set a TextView colour from a resource id,
 * and read and write a window's layout params around setting its animation style.
 */
package app.kit.view.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Small view helpers of the register screen.
 */
public class ViewUtils {

    public static int getLength(EditText editText) {
        // Leading and trailing spaces are not counted, so "  ab " gives 2 and a field of only
        // spaces gives 0.
        return editText.getText().toString().trim().length();
    }

    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(context.getResources().getColor(colorRes));
    }

    /** The window's attributes, with its animation set to the given style. */
    public static WindowManager.LayoutParams getWindowParams(int flags, Window window, int animationStyle) {
        window.setWindowAnimations(animationStyle);
        return window.getAttributes();
    }

    public static void applyWindowParams(Window window, WindowManager.LayoutParams params, Dialog dialog) {
        // Pairs with getWindowParams: callers edit the params it returned and pass them here for
        // the window to apply.
        window.setAttributes(params);
    }
}
