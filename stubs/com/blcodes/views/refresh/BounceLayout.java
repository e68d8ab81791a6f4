// Stand-in for BounceLayout (com.blcodes.views.refresh): pull the scrolling child down past its top to refresh, or up past
// its bottom to load more; the header or footer follows the pull, and the layout springs back when told the work is done.
package com.blcodes.views.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blcodes.views.refresh.header.BaseHeaderView;

public class BounceLayout extends FrameLayout {
    private static final float DAMPING = 0.5f;

    private final int touchSlop;
    private final float threshold;
    private BaseHeaderView header;
    private BaseHeaderView footer;
    private BounceHandler bounceHandler;
    private View child;
    private EventForwardingHelper forwardingHelper;
    private BounceCallBack callBack;
    private float downX;
    private float downY;
    private float offset;
    private boolean dragging;
    private boolean working;

    public BounceLayout(Context context) {
        this(context, null);
    }

    public BounceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setHeaderView(BaseHeaderView header, ViewGroup parent) {
        this.header = header;
        attach(header, parent, Gravity.TOP);
    }

    public void setFooterView(BaseHeaderView footer, ViewGroup parent) {
        this.footer = footer;
        attach(footer, parent, Gravity.BOTTOM);
    }

    private static void attach(BaseHeaderView view, ViewGroup parent, int gravity) {
        view.setVisibility(View.INVISIBLE);
        if (parent instanceof FrameLayout) {
            parent.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        } else {
            parent.addView(view, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setBounceHandler(BounceHandler bounceHandler, View child) {
        this.bounceHandler = bounceHandler;
        this.child = child;
    }

    public void setEventForwardingHelper(EventForwardingHelper helper) {
        this.forwardingHelper = helper;
    }

    public void setBounceCallBack(BounceCallBack callBack) {
        this.callBack = callBack;
    }

    public void setRefreshCompleted() {
        finish(header);
    }

    public void setLoadingMoreCompleted() {
        finish(footer);
    }

    private void finish(BaseHeaderView view) {
        working = false;
        if (view != null) {
            view.handleDone();
        }
        moveTo(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (child == null || bounceHandler == null || working) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) < touchSlop) {
                    break;
                }
                if (forwardingHelper != null && forwardingHelper.notForwarding(downX, downY, ev.getX(), ev.getY())) {
                    break;
                }
                dragging = (dy > 0 && header != null && bounceHandler.canChildPullDown(child))
                        || (dy < 0 && footer != null && bounceHandler.canChildPullUp(child));
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo((ev.getY() - downY) * DAMPING);
                BaseHeaderView view = offset > 0 ? header : footer;
                if (view != null) {
                    view.handlePull(Math.abs(offset), Math.abs(offset) >= threshold);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (Math.abs(offset) >= threshold && callBack != null) {
                    working = true;
                    boolean refresh = offset > 0;
                    moveTo(refresh ? threshold : -threshold);
                    (refresh ? header : footer).handleWorking();
                    if (refresh) {
                        callBack.startRefresh();
                    } else {
                        callBack.startLoadingMore();
                    }
                } else {
                    moveTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void moveTo(float newOffset) {
        offset = newOffset;
        if (child != null) {
            child.setTranslationY(offset);
        }
        if (header != null) {
            header.setVisibility(offset > 0 ? View.VISIBLE : View.INVISIBLE);
            header.setTranslationY(offset - header.getHeight());
        }
        if (footer != null) {
            footer.setVisibility(offset < 0 ? View.VISIBLE : View.INVISIBLE);
            footer.setTranslationY(footer.getHeight() + offset);
        }
    }
}
