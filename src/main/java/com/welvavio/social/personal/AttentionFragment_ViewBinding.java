/*
 * Connects the AttentionFragment list and pull-to-refresh fields to views found by id in a given
 * root view, and clears them again on unbind. The constructor fails if either view is missing or
 * has the wrong type.
 */
package com.welvavio.social.personal;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

public class AttentionFragment_ViewBinding implements Unbinder {
  public AttentionFragment target;

  public AttentionFragment_ViewBinding(AttentionFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_attention, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AttentionFragment target = this.target;
    // A second unbind call throws rather than doing nothing, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mRefreshLayout = null;
  }
}
