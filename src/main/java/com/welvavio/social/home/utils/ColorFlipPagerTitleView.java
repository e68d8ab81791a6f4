package com.welvavio.social.home.utils;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Title drawn with fake bold that swaps between colors a and b at a threshold instead of blending
 * them.
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {


    public float changePercent = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
        getPaint().setFakeBoldText(true);
    }



    @Override
    public void a(int index, int totalCount) {

    }

    @Override
    public void b(int index, int totalCount) {

    }

    @Override
    public void a(int index, int totalCount, float p, boolean isLeft) {

        // The threshold is inclusive. With the default 0.5, p=0.5 already shows a, and p=0.49
        // still shows b.
        if (p >= changePercent)
            setTextColor(a);
        else
            setTextColor(b);
    }

    @Override
    public void b(int index, int totalCount, float p, boolean isLeft) {

        // This is the reverse of the four-argument a: p at or above changePercent shows b.
        if (p >= changePercent)
            setTextColor(b);
        else
            setTextColor(a);
    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
