/*
 * Binds the back image, indicator and ViewPager of LikeAndShareListActivity's layout to its fields
 * and gives the back image a LikeAndShareListClickListener; unbind clears these bindings and
 * removes that listener.
 */
package com.welvavio.social.square;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.square.listener.LikeAndShareListClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LikeAndShareListActivity_ViewBinding implements Unbinder {
    private LikeAndShareListActivity target;

    private View imgLeftView;

    public LikeAndShareListActivity_ViewBinding(LikeAndShareListActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if img_left is missing, and castView throws if that view is not an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onClick'");
        target.mImgLeft = Utils.castView(view, R.id.img_left, "field 'mImgLeft'", ImageView.class);
        // Kept so unbind can remove the click listener.
        imgLeftView = view;
        view.setOnClickListener(new LikeAndShareListClickListener(this, target));
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LikeAndShareListActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgLeft = null;
        target.mIndicator = null;
        target.mViewPager = null;

        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
    }
}
