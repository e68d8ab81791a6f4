/*
 * Finds MilkAboutMeActivity's back button, indicator and pager in the inflated view and routes
 * back-button taps to MilkAboutMeClickListener. unbind clears those fields and the listener, and
 * it may run only once.
 */
package com.welvavio.social.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.listeners.MilkAboutMeClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MilkAboutMeActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind is detected.
     */
    public MilkAboutMeActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same view.
     */
    public View view2131296702;

    public MilkAboutMeActivity_ViewBinding(final MilkAboutMeActivity target, View source) {
        this.target = target;

        View view;
        // This lookup is required, so a layout without img_left fails here. The description string
        // names the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'mButtonBefore' and method 'onClick'");
        target.mButtonBefore = Utils.castView(view, R.id.img_left, "field 'mButtonBefore'", ImageView.class);
        view2131296702 = view;
        view.setOnClickListener(new MilkAboutMeClickListener(this, target));
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MilkAboutMeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButtonBefore = null;
        target.mIndicator = null;
        target.mViewPager = null;

        view2131296702.setOnClickListener(null);
        view2131296702 = null;
    }
}
