/*
 * Keeps a map from page position to view, and on each measure pass sizes the pager exactly to the
 * natural height of the view at currentPosition. Callers register pages with setViewForPosition
 * (or onChildSelected), then call resetHeight (or onPositionSelected) when the shown position
 * changes, which stores it and requests a new layout.
 */
package com.welvavio.social.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager whose height follows the page at the current position: each page is registered with
 * setViewForPosition, and resetHeight re-measures for a position.
 */
public class CustomViewPager extends ViewPager {

    /**
     * Registering the same position again replaces the earlier view.
     */
    public final Map<Integer, View> pages = new HashMap<>();
    public int currentPosition;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewForPosition(View view, int position) {
        pages.put(position, view);
    }

    public void resetHeight(int position) {
        currentPosition = position;
        requestLayout();
    }

    public void onChildSelected(View view, int position) {
        setViewForPosition(view, position);
    }

    public void onPositionSelected(int position) {
        resetHeight(position);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pages.get(currentPosition);
        // If no view is registered for the position, including position 0 before any call, the
        // incoming height spec is used unchanged.
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
