/*
 * Finds the activity's views in the inflated layout, assigns them to its fields and sets the back
 * image's click listener. unbind reverses this and may run only once.
 */
package com.welvavio.social.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.common.picker.FeedBackClickListener;

public class FeedBackMessageActivity_ViewBinding implements Unbinder {
  public FeedBackMessageActivity target;

  public View imgLeftView;

  public FeedBackMessageActivity_ViewBinding(FeedBackMessageActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // findRequiredView throws with this description if the id is missing. The view is also kept in
    // imgLeftView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onClick'");
    target.mImgLeft = Utils.castView(view, R.id.img_left, "field 'mImgLeft'", ImageView.class);
    imgLeftView = view;
    // The listener gets both this binding and the activity.
    view.setOnClickListener(new FeedBackClickListener(this, target));
    target.mTxtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'mTxtRight'", TextView.class);
    target.mImgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'mImgRight'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedBackMessageActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mImgLeft = null;
    target.mTxtRight = null;
    target.mImgRight = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listener drops the references it holds to this binding and the activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
