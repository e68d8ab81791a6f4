/*
 * Lays items out in pages. Item i goes to page i / (rows × columns) and, within it, to cell i %
 * (rows × columns), filled row by row. One pixel offset along the scroll axis decides what is
 * drawn: every layout or scroll pass, fill rebuilds the views of the pages that overlap the
 * visible area. When scrolling stops, the manager smooth-scrolls to the nearest page boundary.
 * Once aligned, updatePages reports the page count and the current page to the listener, each only
 * when it differs from the last value sent.
 */
package com.welvavio.social.im.gift.widget.pagerlayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the items out in pages of rows x columns, page after page (orientation HORIZONTAL: side by
 * side, VERTICAL: one under the other), settles on the nearest page when a scroll ends, and tells
 * the page listener the page count and the page shown.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public final int rows;
    public final int columns;
    public final int orientation;
    /**
     * Pixels scrolled along the axis, kept between 0 and (pages − 1) × pageSize.
     */
    public int offset;
    /**
     * -1 means nothing has been reported yet, so the first updatePages always reports;
     * setPageListener resets both values to it.
     */
    public int pageCount = -1;
    public int currentPage = -1;
    /**
     * Set on attach and used only for the snapping smooth scroll; while it is null, no snap
     * happens.
     */
    public RecyclerView recyclerView;
    public OnPageChangeListener pageListener;

    public interface OnPageChangeListener {
        /** The page now shown, from 0. */
        void onPageSelected(int position);

        /** The number of pages, after the items changed. */
        void onPageChanged(int pageCount);
    }

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
    }

    public void setPageListener(OnPageChangeListener pageListener) {
        this.pageListener = pageListener;
        pageCount = -1;
        currentPage = -1;
        updatePages();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    /**
     * Inner width or height, without padding; it is 0 before the first layout.
     */
    public int pageSize() {
        return orientation == HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public int pages() {
        int perPage = rows * columns;
        // Ceiling division: 10 items at 8 per page give (10 + 7) / 8 = 2 pages, and 0 items give
        // 0.
        return (getItemCount() + perPage - 1) / perPage;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The item count or size may have shrunk since the last pass, so the offset is clamped
        // again. With 2 pages of 900, an offset of 2000 becomes 900.
        offset = Math.max(0, Math.min(offset, Math.max(0, (pages() - 1) * pageSize())));
        fill(recycler);
        updatePages();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    public int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int max = Math.max(0, (pages() - 1) * pageSize());
        // With 3 pages of 900 the maximum is 1800. From offset 1700, a delta of 300 is clamped to
        // 1800, consuming 100, which tells RecyclerView it has hit the edge.
        int target = Math.max(0, Math.min(offset + delta, max));
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        return consumed;
    }

    public void fill(RecyclerView.Recycler recycler) {
        // Every attached view is scrapped and re-added on each pass, even views that stay visible.
        detachAndScrapAttachedViews(recycler);
        int page = pageSize();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Returns after scrapping, so with no size or no items nothing stays attached.
        if (page <= 0 || getItemCount() == 0) return;
        int cellWidth = width / columns;
        int cellHeight = height / rows;
        int perPage = rows * columns;
        for (int i = 0; i < getItemCount(); i++) {
            // Start of the item's page relative to the visible area: with 8 per page, pageSize 900
            // and offset 450, item 9 gives 900 − 450 = 450, so it is drawn 450 px further along.
            int onPage = i / perPage * page - offset;
            // Skips pages that do not overlap the visible area, so at most two pages are drawn at
            // once.
            if (onPage <= -page || onPage >= page) continue;
            int cell = i % perPage;
            int left = cell % columns * cellWidth + (orientation == HORIZONTAL ? onPage : 0);
            int top = cell / columns * cellHeight + (orientation == VERTICAL ? onPage : 0);
            View view = recycler.getViewForPosition(i);
            addView(view);
            // The arguments are the space already used, which leaves each child about one cell to
            // measure in.
            measureChildWithMargins(view, width - cellWidth, height - cellHeight);
            layoutDecorated(view, getPaddingLeft() + left, getPaddingTop() + top,
                    getPaddingLeft() + left + cellWidth, getPaddingTop() + top + cellHeight);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || pageSize() <= 0) return;
        // Distance to the nearest page boundary: offset 1300 with pageSize 900 gives round(1.44) =
        // 1, so 900 − 1300 = −400, a scroll back of 400.
        int nearest = Math.round((float) offset / pageSize()) * pageSize() - offset;
        if (nearest != 0 && recyclerView != null) {
            if (orientation == HORIZONTAL) recyclerView.smoothScrollBy(nearest, 0);
            else recyclerView.smoothScrollBy(0, nearest);
        } else {
            // Pages are reported only once aligned. After a snap, the smooth scroll ends in
            // another idle state, which lands here.
            updatePages();
        }
    }

    public void updatePages() {
        if (pageListener == null) return;
        int count = pages();
        if (count != pageCount) {
            pageCount = count;
            pageListener.onPageChanged(count);
        }
        // The page whose start is nearest the offset, or 0 while the size is unknown.
        int shown = pageSize() <= 0 ? 0 : Math.round((float) offset / pageSize());
        // With no items nothing is selected, and currentPage keeps its old value.
        if (shown != currentPage && count > 0) {
            currentPage = shown;
            pageListener.onPageSelected(shown);
        }
    }
}
