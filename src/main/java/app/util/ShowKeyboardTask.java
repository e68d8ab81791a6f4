/*
 * Runnable that focuses a view and asks the input method manager to show the keyboard for it.
 */
package app.util;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 用于显示软键盘的Runnable
 */
public final class ShowKeyboardTask implements Runnable {

    public final InputMethodManager inputMethodManager;
    public final View targetView;

    public ShowKeyboardTask(InputMethodManager inputMethodManager, View targetView) {
        this.inputMethodManager = inputMethodManager;
        this.targetView = targetView;
    }

    @Override
    public void run() {
        if (inputMethodManager != null) {
            // The view is made focusable, including in touch mode, so requestFocus can succeed,
            // since showSoftInput acts on the focused view. A null manager skips all of this.
            targetView.setFocusable(true);
            targetView.setFocusableInTouchMode(true);
            targetView.requestFocus();

            inputMethodManager.showSoftInput(targetView, 0);
        }
    }
}
