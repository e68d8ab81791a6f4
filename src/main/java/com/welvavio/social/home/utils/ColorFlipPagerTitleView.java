package com.welvavio.social.home.utils;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Title drawn with fake bold that swaps between the selected and normal colors at a threshold instead of blending
 * them.
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {


    public float changePercent = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
        getPaint().setFakeBoldText(true);
    }



    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onEnter(int index, int totalCount, float p, boolean isLeft) {

        // The threshold is inclusive. With the default 0.5, p=0.5 already shows the selected color, and p=0.49
        // still shows the normal one.
        if (p >= changePercent)
            setTextColor(mSelectedColor);
        else
            setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float p, boolean isLeft) {

        // This is the reverse of onEnter: p at or above changePercent shows the normal color.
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
