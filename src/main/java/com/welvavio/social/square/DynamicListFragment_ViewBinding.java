/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout fields from its root view by ID, and
 * clears them again on unbind.
 */
package com.welvavio.social.square;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DynamicListFragment_ViewBinding implements Unbinder {
    public DynamicListFragment fragment;

    public DynamicListFragment_ViewBinding(DynamicListFragment target, View source) {
        this.fragment = target;
        // The required lookup throws when either view is missing from the layout, so binding fails
        // early instead of leaving a null field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The fragment reference is nulled first, so a second unbind reaches the exception branch.
        DynamicListFragment target = this.fragment;
        if (target != null) {
            this.fragment = null;
            target.mRecyclerView = null;
            target.mRefreshLayout = null;
        } else  {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
