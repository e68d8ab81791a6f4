/*
 * Binds MyPublishActivity to its layout. The constructor finds each required view by id, casts it,
 * assigns it to the activity's field and attaches click listeners to the back and post views. It
 * keeps those two clicked views so that unbind can detach their listeners. Unbind clears every
 * bound field and throws IllegalStateException if it is called a second time.
 */
package com.welvavio.social.square;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.square.listener.MyPublishClickListener;
import app.square.listener.MyPublishDebouncedClickListener;

public class MyPublishActivity_ViewBinding implements Unbinder {
    public MyPublishActivity target;
    public View imgLeftView;
    public View sendView;

    public MyPublishActivity_ViewBinding(MyPublishActivity target, View source) {
        this.target = target;

        View view;
        // The description text appears in the exception thrown when the view is missing or has the
        // wrong type.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onClick'");
        target.mImgLeft = Utils.castView(view, R.id.img_left, "field 'mImgLeft'", ImageView.class);
        this.imgLeftView = view;
        // The back and post views get different listener classes; each one receives this binding
        // and the activity.
        view.setOnClickListener(new MyPublishClickListener(this, target));
        target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
        target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
        this.sendView = view;
        view.setOnClickListener(new MyPublishDebouncedClickListener(this, target));
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        MyPublishActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw.
        this.target = null;

        target.mImgLeft = null;
        target.mLayoutTop = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.layout_title = null;
        target.tv_send = null;
        target.tv_title = null;

        // The listeners are removed before the view references are dropped, so the views no longer
        // refer back to the activity through them.
        imgLeftView.setOnClickListener(null);
        this.imgLeftView = null;
        sendView.setOnClickListener(null);
        this.sendView = null;
    }
}
