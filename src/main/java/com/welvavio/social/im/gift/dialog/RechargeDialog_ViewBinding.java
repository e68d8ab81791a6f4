/*
 * Binds a RechargeDialog to its layout by filling its list and title fields and attaching a click
 * listener to the recharge view. That view has no field of its own and is kept only so unbind can
 * detach it. unbind clears the fields and listener and throws if called a second time.
 */
package com.welvavio.social.im.gift.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.gift.dialog.RechargeClickListener;

public class RechargeDialog_ViewBinding implements Unbinder {

  public RechargeDialog target;

  public View clickView;

  public RechargeDialog_ViewBinding(RechargeDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The recharge view is still a required lookup even though only its listener is bound, so a
    // layout without it fails here.
    view = Utils.findRequiredView(source, R.id.gift_recharge, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new RechargeClickListener(this, target));
  }

  @Override
  public void unbind() {
    RechargeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_title = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
