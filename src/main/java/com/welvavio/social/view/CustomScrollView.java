/*
 * Extends ScrollView so that each scroll change forwards the new vertical offset to one optional
 * listener, after the base class has updated its own state.
 */
package com.welvavio.social.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its vertical scroll position to a listener.
 */
public class CustomScrollView extends ScrollView {

    public OnScrollListener onScrollListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the new top offset t is passed; the old offsets and the horizontal values are
        // dropped.
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        void onScroll(int y);
    }
}
