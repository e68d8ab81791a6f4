/*
 * Staggered-grid layout manager whose smooth scrolls end with the target item's start edge at the
 * list's start edge, using a scroller that ignores the snap preference.
 */
package com.welvavio.social.home.refresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

import android.support.v7.widget.LinearSmoothScroller;

public class TopLayoutManager extends StaggeredGridLayoutManager {
    private static class TopSmoothScroller extends LinearSmoothScroller {
        public TopSmoothScroller(Context context) {
            super(context);
        }

        // scrolls so that the view's start lines up with the start of the box
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // For a view starting at 300 px in a box starting at 0, this returns -300, the shift
            // that moves its start to the box start.
            return boxStart - viewStart;
        }
    }

    /**
     * Only the XML inflation constructor is provided.
     */
    public TopLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller scroller = new TopSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
