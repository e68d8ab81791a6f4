/*
 * Connects HomeListFragment to its layout: the constructor looks up each required view by id,
 * stores it in the fragment's fields, and puts click listeners on the reload and go_vip views. It
 * keeps those two views so unbind can remove their listeners. unbind then clears every field it
 * set. A second unbind call throws IllegalStateException.
 */
package com.welvavio.social.home;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.welvavio.social.home.utils.RandomTextView;

import app.listeners.HomeListClickListener;
import app.listeners.HomeListGoVipClickListener;

public class HomeListFragment_ViewBinding implements Unbinder {
    public HomeListFragment target;
    public View view2131297070;
    public View view2131296654;

    /**
     * Every lookup is required, so a layout missing any of these ids fails here instead of leaving
     * a null field behind.
     */
    public HomeListFragment_ViewBinding(final HomeListFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.nullCl = Utils.findRequiredViewAsType(source, R.id.nullCl, "field 'nullCl'", NestedScrollView.class);
        target.netErrorCl = Utils.findRequiredViewAsType(source, R.id.netErrorCl, "field 'netErrorCl'", NestedScrollView.class);
        target.fuliCly = Utils.findRequiredViewAsType(source, R.id.fuliCly, "field 'fuliCly'", ConstraintLayout.class);
        target.already = Utils.findRequiredViewAsType(source, R.id.already, "field 'already'", RandomTextView.class);
        target.limit = Utils.findRequiredViewAsType(source, R.id.limit, "field 'limit'", TextView.class);
        target.fuliBg = Utils.findRequiredViewAsType(source, R.id.fuliBg, "field 'fuliBg'", ImageView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        // The reload and go_vip views are kept in fields only so unbind can detach their
        // listeners; each listener gets both this binding and the fragment.
        view = Utils.findRequiredView(source, R.id.ll_reload, "method 'onClick'");
        view2131297070 = view;
        view.setOnClickListener(new HomeListClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.go_vip, "method 'onClick'");
        view2131296654 = view;
        view.setOnClickListener(new HomeListGoVipClickListener(this, target));
    }

    @Override
    public void unbind() {
        HomeListFragment target = this.target;
        if (target == null) {
            // A null target means unbind already ran.
            throw new IllegalStateException("Bindings already cleared.");
        }this.target = null;

        target.mRecyclerView = null;
        target.nullCl = null;
        target.netErrorCl = null;
        target.fuliCly = null;
        target.already = null;
        target.limit = null;
        target.fuliBg = null;
        target.mRefreshLayout = null;



        // Detaching the listeners stops the views from holding the listener objects after
        // unbinding.
        view2131297070.setOnClickListener(null);
        view2131297070 = null;

        view2131296654.setOnClickListener(null);
        view2131296654 = null;
    }
}
