/*
 * Layout listener for KeyboardResizer. On its first call it records the content view's height as
 * the original height and clears the enabled flag so that this capture happens only once; on every
 * call it has the resizer recompute the content height.
 */
package app.web;

import android.view.ViewTreeObserver;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardResizer keyboardFix;

    public KeyboardLayoutListener(KeyboardResizer keyboardResizer) {
        this.keyboardFix = keyboardResizer;
    }

    @Override
    public void onGlobalLayout() {
        if (KeyboardResizer.isEnabled(this.keyboardFix)) {
            KeyboardResizer.setOriginalHeight(this.keyboardFix, KeyboardResizer.getContentView(this.keyboardFix).getHeight());
            KeyboardResizer.setEnabled(this.keyboardFix, false);
        }
        KeyboardResizer.resizeIfNeeded(this.keyboardFix);
    }
}
