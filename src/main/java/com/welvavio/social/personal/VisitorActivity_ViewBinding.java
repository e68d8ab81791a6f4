/*
 * Binds VisitorActivity's views and click handlers by id, and clears them again. The constructor
 * looks up each required view, fails if an id is missing, fills the activity's fields and attaches
 * click listeners to the VIP layout and the back button. Both listeners receive this binding and
 * the activity. The binding keeps those two views so that unbind can remove their listeners.
 * unbind nulls every field and may run only once.
 */
package com.welvavio.social.personal;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.personal.listener.VisitorVipClickListener;
import app.personal.listener.VisitorBackClickListener;

public class VisitorActivity_ViewBinding implements Unbinder {
  public VisitorActivity target;

  public View vipLayoutView;

  public View backView;

  public VisitorActivity_ViewBinding(final VisitorActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.mTxtTitle, "field 'mTxtTitle'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.mLayoutVip, "field 'mLayoutVip' and method 'onClick'");
    target.mLayoutVip = Utils.castView(view, R.id.mLayoutVip, "field 'mLayoutVip'", RelativeLayout.class);
    // Kept so unbind can still detach the listener after the activity's field has been cleared.
    vipLayoutView = view;
    view.setOnClickListener(new VisitorVipClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new VisitorBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    VisitorActivity target = this.target;
    // A second unbind fails, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mRecycleView = null;
    target.mRefreshLayout = null;
    target.mLayoutVip = null;

    vipLayoutView.setOnClickListener(null);
    vipLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
