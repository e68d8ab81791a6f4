/*
 * Finds the RecyclerView and SwipeRefreshLayout of AboutMeListFragment by id in the inflated
 * layout and stores them in its fields, failing if either is missing or of another type; unbind
 * clears both fields.
 */
package com.welvavio.social.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class AboutMeListFragment_ViewBinding implements Unbinder {
  public AboutMeListFragment target;

  public AboutMeListFragment_ViewBinding(AboutMeListFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AboutMeListFragment target = this.target;
    // Unbinding works only once, because the first call clears target and a second call then
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mRefreshLayout = null;
  }
}
