package com.welvavio.social.home.utils;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Uses the same threshold color swap as ColorFlipPagerTitleView, and also changes the size: deselected
 * is 16 and selected is 20.
 */
public class ColorSizeTitleView extends SimplePagerTitleView {


    public float changePercent = 0.5f;

    public ColorSizeTitleView(Context context) {
        super(context);
    }



    @Override
    public void onDeselected(int index, int totalCount) {
        // setTextSize(float) is in sp, so the two states differ by 4sp, with no animation between
        // them.
        setTextSize(16);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextSize(20);
    }

    @Override
    public void onEnter(int index, int totalCount, float p, boolean isLeft) {

        // The threshold is inclusive: with the default 0.5, p=0.5 already shows the selected color.
        if (p >= changePercent)
            setTextColor(mSelectedColor);
        else
            setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float p, boolean isLeft) {

        if (p >= changePercent)
            setTextColor(mNormalColor);
        else
            setTextColor(mSelectedColor);
    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
