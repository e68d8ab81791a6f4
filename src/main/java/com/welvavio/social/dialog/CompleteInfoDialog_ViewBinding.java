/*
 * ButterKnife binding for CompleteInfoDialog. The constructor looks up each required view in the
 * inflated layout, stores it in the dialog's fields and attaches click listeners to the photo,
 * video and cancel views. It keeps those three views so unbind() can detach them, and unbind()
 * undoes all of this once.
 */
package com.welvavio.social.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.common.ui.CompleteInfoClickListenerC;
import app.common.ui.CompleteInfoClickListenerA;
import app.common.ui.CompleteInfoClickListenerB;

public class CompleteInfoDialog_ViewBinding implements Unbinder {
  public CompleteInfoDialog target;

  public View photoView;

  public View videoView;

  public View cancelView;

  public CompleteInfoDialog_ViewBinding(CompleteInfoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field
    // when an id is missing or the view has the wrong type, so the layout must contain all six
    // ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_photo, "field 'mLayoutPhoto' and method 'onClick'");
    target.mLayoutPhoto = Utils.castView(view, R.id.layout_photo, "field 'mLayoutPhoto'", LinearLayout.class);
    photoView = view;
    view.setOnClickListener(new CompleteInfoClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.layout_video, "field 'mLayoutVideo' and method 'onClick'");
    target.mLayoutVideo = Utils.castView(view, R.id.layout_video, "field 'mLayoutVideo'", LinearLayout.class);
    videoView = view;
    view.setOnClickListener(new CompleteInfoClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new CompleteInfoClickListenerC(this, target));
    target.mTvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'mTvPhoto'", TextView.class);
    target.mTvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'mTvVideo'", TextView.class);
  }

  @Override
  public void unbind() {
    CompleteInfoDialog target = this.target;
    // Clearing target first makes a second unbind() hit this check and throw instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLayoutPhoto = null;
    target.mLayoutVideo = null;
    target.mTvCancel = null;
    target.mTvPhoto = null;
    target.mTvVideo = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listener objects that were given the dialog.
    photoView.setOnClickListener(null);
    photoView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
