/*
 * Binds the views of DynamicNoticeActivity's layout to its fields and attaches a
 * DynamicNoticeClickListener to the back image; unbind clears these bindings and removes that
 * listener.
 */
package com.welvavio.social.square;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.square.listener.DynamicNoticeClickListener;

public class DynamicNoticeActivity_ViewBinding implements Unbinder {
    private DynamicNoticeActivity target;

    private View imgLeftView;

    public DynamicNoticeActivity_ViewBinding(DynamicNoticeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view has the
        // wrong type, so the layout must contain all six views.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onClick'");
        target.mImgLeft = Utils.castView(view, R.id.img_left, "field 'mImgLeft'", ImageView.class);
        // The back image view is kept so unbind can remove its click listener.
        imgLeftView = view;
        view.setOnClickListener(new DynamicNoticeClickListener(this, target));
        target.mTxtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'mTxtRight'", TextView.class);
        target.mImgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'mImgRight'", ImageView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DynamicNoticeActivity target = this.target;
        // A second unbind fails at once instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtTitle = null;
        target.mImgLeft = null;
        target.mTxtRight = null;
        target.mImgRight = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
    }
}
