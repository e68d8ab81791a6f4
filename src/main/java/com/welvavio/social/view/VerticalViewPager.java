/*
 * Uses the horizontal ViewPager's paging logic with its own adapter over a growing list of views,
 * and makes it move vertically in two ways. A page transformer cancels each page's horizontal
 * slide and shifts it down by the same fraction of its height, and touch events are remapped so a
 * vertical drag reads as a horizontal one.
 */
package com.welvavio.social.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of views that swipes up and down: the horizontal pager with its pages turned and the
 * finger's x and y swapped. Pages are added in batches through setPages.
 */
public class VerticalViewPager extends ViewPager {

    public interface OnPagesSetListener {
        void onPagesSet(int position);
    }

    public final List<View> pages = new ArrayList<>();

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For position 1 the page is moved back by its width and down by its height, so pages
        // stack vertically instead of side by side.
        setPageTransformer(true, (page, position) -> {
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                // A view that still has a parent is not added again, since addView throws for a
                // child that already has one.
                if (page.getParent() == null) {
                    container.addView(page);
                }
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setOnVerticalPageChangeListener(OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }

    /**
     * Appends these pages; the first batch opens on currentPosition. infos is the list the pages
     * show, one page per entry.
     */
    public void setPages(List<View> views, List<?> infos, int currentPosition, OnPagesSetListener listener) {
        boolean first = pages.isEmpty();
        pages.addAll(views);
        // The adapter is notified before setCurrentItem so the new count covers the target
        // position. Later batches keep the current item; e.g. a first batch of 5 with
        // currentPosition 2 opens on 2, and the listener gets 2 again after a second batch.
        getAdapter().notifyDataSetChanged();
        if (first && currentPosition < pages.size()) {
            setCurrentItem(currentPosition, false);
        }
        if (listener != null) {
            listener.onPagesSet(getCurrentItem());
        }
    }

    public final MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Maps y to x and x to y, scaled by the aspect ratio; on a 1080x1920 view, (540, 480)
        // becomes (270, 960). Applying it twice restores the original point.
        ev.setLocation((ev.getY() / height) * width, (ev.getX() / width) * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping back lets children that receive the event see the original coordinates when the
        // pager does not intercept.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
