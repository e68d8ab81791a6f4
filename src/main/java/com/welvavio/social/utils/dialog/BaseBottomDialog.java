/*
 * Provides BaseDialog's content as a new FrameLayout. Subclasses fill it by overriding
 * initContent, which createView calls once when BaseDialog's onCreate builds the view.
 */
package com.welvavio.social.utils.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Bottom dialog whose subclass fills a frame in initContent.
 */
public class BaseBottomDialog extends BaseDialog {

    public BaseBottomDialog(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        FrameLayout contentContainer = new FrameLayout(getContext());
        initContent(contentContainer);
        return contentContainer;
    }

    /**
     * The default adds nothing and leaves an empty frame.
     */
    public void initContent(FrameLayout contentContainer) {
    }
}
