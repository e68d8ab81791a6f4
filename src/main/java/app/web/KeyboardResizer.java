/*
 * Shrinks an activity's content view to the visible window area while the soft keyboard covers it,
 * and restores the height afterwards. assistActivity builds an instance that registers a
 * KeyboardLayoutListener on the view tree, which keeps the instance reachable. The listener
 * captures originalHeight once, then calls resizeContent on every layout pass.
 */
package app.web;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

public class KeyboardResizer {
    public FrameLayout.LayoutParams contentParams;
    public int originalHeight;
    public int lastVisibleHeight;
    public Activity activity;
    public View contentView;
    /**
     * Stays true until the first layout pass has stored originalHeight.
     */
    public boolean enabled = true;
    /**
     * Read from the platform dimen "status_bar_height"; added back to the content height on KitKat
     * and later.
     */
    public int statusBarHeight;

    public static void assistActivity(Activity activity) {
        new KeyboardResizer(activity);
    }

    public KeyboardResizer(Activity activity) {
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        this.statusBarHeight = activity.getResources().getDimensionPixelSize(identifier);
        this.activity = activity;
        // The first child of the window's content frame; its layout params are cast to
        // FrameLayout.LayoutParams because its parent is that frame.
        this.contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
        this.contentParams = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
    }

    public final void resizeContent() {
        int computeVisibleHeight = computeVisibleHeight();
        // lastVisibleHeight starts at 0, so the first pass always runs; later passes act only when
        // the visible height changes, so the layout pass triggered by requestLayout below does not
        // repeat the work.
        if (computeVisibleHeight != this.lastVisibleHeight) {
            int height = this.contentView.getRootView().getHeight();
            int i = height - computeVisibleHeight;
            // 被遮挡部分超过四分之一时视为软键盘弹出
            if (i > height / 4) {
                // Example: root 2000 px and visible 1200 px give 800 covered, which is above 500,
                // so on KitKat and later the height becomes 1200 plus the status bar; 100 covered
                // is below 500 and restores originalHeight.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    this.contentParams.height = (height - i) + this.statusBarHeight;
                } else {
                    this.contentParams.height = height - i;
                }
            } else {
                this.contentParams.height = this.originalHeight;
            }
            this.contentView.requestLayout();
            this.lastVisibleHeight = computeVisibleHeight;
        }
    }

    public final int computeVisibleHeight() {
        Rect rect = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(rect);
        // The height of the window's visible frame, which leaves out the area covered by the
        // keyboard.
        return rect.bottom - rect.top;
    }

    public static boolean isEnabled(KeyboardResizer keyboardResizer) {
        return keyboardResizer.enabled;
    }

    public static View getContentView(KeyboardResizer keyboardResizer) {
        return keyboardResizer.contentView;
    }

    public static void resizeIfNeeded(KeyboardResizer keyboardResizer) {
        keyboardResizer.resizeContent();
    }

    public static boolean setEnabled(KeyboardResizer keyboardResizer, boolean z) {
        keyboardResizer.enabled = z;
        return z;
    }

    public static int setOriginalHeight(KeyboardResizer keyboardResizer, int i) {
        keyboardResizer.originalHeight = i;
        return i;
    }
}
