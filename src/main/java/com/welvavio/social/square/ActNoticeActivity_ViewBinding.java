/*
 * Connects ActNoticeActivity's view fields to views found by id in the given root, and sends
 * clicks on the left image to the activity through an ActNoticeClickListener. unbind reverses this
 * by clearing the fields and detaching the listener, and a second unbind throws because activity
 * is already null.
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

import app.square.listener.ActNoticeClickListener;

public class ActNoticeActivity_ViewBinding implements Unbinder {
  public ActNoticeActivity activity;

  public View leftView;

  public ActNoticeActivity_ViewBinding(final ActNoticeActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.mTxtTitle, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mImgLeft, "field 'mImgLeft' and method 'onClick'");
    activity.mImgLeft = Utils.castView(view, R.id.mImgLeft, "field 'mImgLeft'", ImageView.class);
    // Kept so unbind can remove the click listener after the activity's field is cleared.
    leftView = view;
    view.setOnClickListener(new ActNoticeClickListener(this, activity));
    activity.mTxtRight = Utils.findRequiredViewAsType(source, R.id.mTxtRight, "field 'mTxtRight'", TextView.class);
    activity.mImgRight = Utils.findRequiredViewAsType(source, R.id.mImgRight, "field 'mImgRight'", ImageView.class);
    activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActNoticeActivity activity = this.activity;
    // activity doubles as the bound flag: null means unbind already ran.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mTxtTitle = null;
    activity.mImgLeft = null;
    activity.mTxtRight = null;
    activity.mImgRight = null;
    activity.mRefreshLayout = null;
    activity.mRecyclerView = null;

    // Removing the listener drops its references to this binding and the activity.
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
