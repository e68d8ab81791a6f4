/*
 * Connects LikeShareListFragment to its layout. The constructor finds the recycler view and the
 * refresh layout in the given root view and stores them in the fragment's fields, and unbind sets
 * those fields back to null. Unbind may run only once per binding; a second call throws
 * IllegalStateException.
 */
package com.welvavio.social.square;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class LikeShareListFragment_ViewBinding implements Unbinder {
    public LikeShareListFragment target;

    public LikeShareListFragment_ViewBinding(LikeShareListFragment target, View source) {
        this.target = target;

        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LikeShareListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;
        target.mRefreshLayout = null;
    }
}
