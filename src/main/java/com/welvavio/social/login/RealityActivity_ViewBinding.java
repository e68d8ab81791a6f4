/*
 * Binds RealityActivity's views and click handlers, and later releases them. The constructor looks
 * up each required view in the source layout and writes the seven view fields on the activity. It
 * also attaches a listener object, built from this binding and the activity, to each of five
 * clickable views and keeps those views in fields. unbind clears the activity fields, detaches the
 * listeners and drops the stored views; because it nulls target, a second call throws.
 */
package com.welvavio.social.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

import app.login.listener.RealityActionClickListener;
import app.login.listener.RealityBackClickListener;
import app.login.listener.RealityClickListener;
import app.login.listener.RealityTapClickListener;
import app.login.listener.RealityViewClickListener;

public class RealityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it serves as the marker that unbinding has not
   * yet happened.
   */
  public RealityActivity target;

  /**
   * This and the next four View fields keep the clickable views so that unbind can remove their
   * listeners after the activity fields are cleared.
   */
  public View confirmTvView;

  public View llConfirmView;

  public View ivPhotoView;

  public View backView;

  public View switchPhotoView;

  public RealityActivity_ViewBinding(final RealityActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the given description when the id is missing or the view has a
    // different type, so the layout must match these field types.
    target.llPhotoNull = Utils.findRequiredViewAsType(source, R.id.ll_photo_null, "field 'llPhotoNull'", LinearLayout.class);
    target.photoRv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photoRv'", RelativeLayout.class);
    target.failTv = Utils.findRequiredViewAsType(source, R.id.fail_tv, "field 'failTv'", TextView.class);
    // For a clickable field, the view is found once, cast for the activity field and stored for
    // later listener removal.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new RealityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm' and method 'onClick'");
    target.llConfirm = Utils.castView(view, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
    llConfirmView = view;
    view.setOnClickListener(new RealityBackClickListener(this, target));
    target.llReConfirm = Utils.findRequiredViewAsType(source, R.id.ll_re_confirm, "field 'llReConfirm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClick'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    view.setOnClickListener(new RealityTapClickListener(this, target));
    // iv_back and switch_photo have no activity field, so they are kept only in this binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new RealityViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.switch_photo, "method 'onClick'");
    switchPhotoView = view;
    view.setOnClickListener(new RealityActionClickListener(this, target));
  }

  @Override
  public void unbind() {
    RealityActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPhotoNull = null;
    target.photoRv = null;
    target.failTv = null;
    target.confirmTv = null;
    target.llConfirm = null;
    target.llReConfirm = null;
    target.ivPhoto = null;

    // Listeners are removed through the stored views, because the activity's fields were already
    // nulled above.
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    llConfirmView.setOnClickListener(null);
    llConfirmView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    backView.setOnClickListener(null);
    backView = null;
    switchPhotoView.setOnClickListener(null);
    switchPhotoView = null;
  }
}
