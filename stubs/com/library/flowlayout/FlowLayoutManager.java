// Stand-in for FlowLayoutManager (com.library.flowlayout): a RecyclerView layout manager that places items left to right and
// wraps to a new row when a row is full; scrolls vertically.
package com.library.flowlayout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int mVerticalOffset;
    private int mTotalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0 || state.isPreLayout()) {
            mTotalHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int fullWidth = width + lp.leftMargin + lp.rightMargin;
            if (left + fullWidth > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecorated(child, left + lp.leftMargin, top + lp.topMargin - mVerticalOffset,
                    left + lp.leftMargin + width, top + lp.topMargin + height - mVerticalOffset);
            left += fullWidth;
            rowHeight = Math.max(rowHeight, height + lp.topMargin + lp.bottomMargin);
        }
        mTotalHeight = top + rowHeight + getPaddingBottom();
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mTotalHeight - getHeight());
        int travel = Math.max(-mVerticalOffset, Math.min(dy, maxOffset - mVerticalOffset));
        mVerticalOffset += travel;
        offsetChildrenVertical(-travel);
        return travel;
    }
}
