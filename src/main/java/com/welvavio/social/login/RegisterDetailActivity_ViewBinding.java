/*
 * Wires RegisterDetailActivity's views from a source view. The constructor looks up each required
 * view by id, casts it and assigns it to the activity's field. For the four clickable views (age,
 * photo, next, back) it sets a listener built from this binding and the activity, and it keeps
 * each of those views in a field. unbind later clears the activity fields and removes those
 * listeners, and it may run only once.
 */
package com.welvavio.social.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.login.listener.RegisterDetailAgeClickListener;
import app.login.listener.RegisterDetailPhotoClickListener;
import app.login.listener.RegisterDetailNextClickListener;
import app.login.listener.RegisterDetailBackClickListener;

public class RegisterDetailActivity_ViewBinding implements Unbinder {
  public RegisterDetailActivity target;

  public View view2131296564;

  public View view2131297247;

  public View view2131296406;

  public View view2131296403;

  /**
   * Each lookup fails with its description text if the source layout lacks that id.
   */
  public RegisterDetailActivity_ViewBinding(RegisterDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_age, "field 'ageEt' and method 'onClick'");
    target.ageEt = Utils.castView(view, R.id.et_age, "field 'ageEt'", EditText.class);
    view2131296564 = view;
    view.setOnClickListener(new RegisterDetailAgeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'photoIv' and method 'onClick'");
    target.photoIv = Utils.castView(view, R.id.iv_photo, "field 'photoIv'", ImageView.class);
    view2131297247 = view;
    view.setOnClickListener(new RegisterDetailPhotoClickListener(this,target));
    target.uploadTv = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'uploadTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_next, "field 'nextLL' and method 'onClick'");
    target.nextLL = Utils.castView(view, R.id.ll_next, "field 'nextLL'", LinearLayout.class);
    view2131296406 = view;
    view.setOnClickListener(new RegisterDetailNextClickListener(this,target));
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'nextTv'", TextView.class);
    target.nickEt = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'nickEt'", EditText.class);
    target.wechatEt = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'wechatEt'", EditText.class);
    // The back view gets only a click listener and no activity field, but it is kept so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296403 = view;
    view.setOnClickListener(new RegisterDetailBackClickListener(this,target));
  }

  @Override
  public void unbind() {
    RegisterDetailActivity target = this.target;
    // target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ageEt = null;
    target.photoIv = null;
    target.uploadTv = null;
    target.nextLL = null;
    target.nextTv = null;
    target.nickEt = null;
    target.wechatEt = null;

    // Detaches every listener set in the constructor and drops the stored views.
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131297247.setOnClickListener(null);
    view2131297247 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
  }
}
