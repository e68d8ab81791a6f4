/*
 * Horizontally scrolling strip of tabs held in one LinearLayout. As a ViewPager page-change
 * listener, it marks the tab for the selected page as selected and smoothly scrolls so that tab
 * sits in the middle of the screen. Only onPageSelected does anything; the other callbacks are
 * empty.
 */
package com.welvavio.social.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class HorizontalTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    public Context context;
    public List<String> titles;
    public int screenWidth;
    /**
     * 滚动的布局
     */
    public LinearLayout container;
    public List<TextView> tabViews;

    public HorizontalTabLayout(Context context) {
        this(context, null);
    }

    public HorizontalTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        container = new LinearLayout(context);
        // The container is the scroll view's only child; fill-viewport stretches it to the
        // viewport's width when its tabs are narrower.
        addView(container, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        titles = new ArrayList<>();
        tabViews = new ArrayList<>();
        // The screen width, not this view's width, is the reference for centering.
        screenWidth = DensityUtils.getScreenWidth(this.context);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        //更新各个tab的选中状态
        for (int i = 0; i < tabViews.size(); i++) {
            if (position == i) {
                tabViews.get(i).setSelected(true);
            } else {
                tabViews.get(i).setSelected(false);
            }
        }

        // Uses the container's child at the page index, so the container's children and tabViews
        // are expected in page order.
        View childAt = container.getChildAt(position);
        int left = childAt.getLeft();
        int width = childAt.getWidth();
        // The scroll target is the tab's left edge minus half the screen plus half the tab: left
        // 500 and width 100 on a 1080 px screen give 500 - (540 - 50) = 10. smoothScrollTo clamps
        // negative targets.
        int i = left - (screenWidth / 2 - width / 2);

        //i就是要滚动的距离  使i显示在屏幕的中间
        smoothScrollTo(i, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
