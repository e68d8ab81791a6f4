/*
 * Connects BuyVipDialog's views to the inflated layout. The constructor fills the four @BindView
 * fields and attaches click listeners to the buy and close buttons. unbind reverses both, and
 * after that the binding cannot be used again.
 */
package com.welvavio.social.im.gift.dialog;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.gift.dialog.BuyVipClickListener;
import app.gift.dialog.BuyVipCloseListener;

public class BuyVipDialog_ViewBinding implements Unbinder {

    public BuyVipDialog target;
    public View view2;
    public View view1;

    public BuyVipDialog_ViewBinding(BuyVipDialog target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException naming the field if the id is missing from
        // source or the view has the wrong type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.dots_layout, "field 'mViewGroup'", LinearLayout.class);
        // Only view2 and view1 keep the buttons, so that unbind can clear their listeners. The
        // dialog has no field for them.
        view2 = Utils.findRequiredView(source, R.id.buy_button, "method 'onClick'");
        view2.setOnClickListener(new BuyVipClickListener(this, target));
        view1 = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view1.setOnClickListener(new BuyVipCloseListener(this, target));
    }

    @Override
    public void unbind() {
        BuyVipDialog target = this.target;
        // A second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.cl = null;
        target.mViewPager = null;
        target.mViewGroup = null;

        view2.setOnClickListener(null);
        view2 = null;
        view1.setOnClickListener(null);
        view1 = null;
    }
}
