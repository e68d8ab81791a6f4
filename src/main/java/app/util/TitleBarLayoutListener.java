/*
 * Global-layout listener that removes itself from the title bar's ViewTreeObserver on its first
 * callback, so it fires at most once per registration.
 */
package app.util;

import android.view.ViewTreeObserver;

import com.welvavio.social.utils.EasyTitleBar;

public class TitleBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EasyTitleBar titleBar;

    public TitleBarLayoutListener(EasyTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onGlobalLayout() {
        titleBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
