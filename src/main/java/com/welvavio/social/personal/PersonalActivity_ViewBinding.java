/*
 * Wires PersonalActivity's views by id: the constructor looks up each required view in source,
 * stores eight of them in the activity's fields, and attaches a PersonalActivityClickListener
 * built with this binding and the target to twelve clickable views. Each clickable view is also
 * kept in a field of its own so unbind can detach its listener. unbind clears the target's view
 * fields and those listeners, and works only once, since a second call finds target null and
 * throws.
 */
package com.welvavio.social.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.personal.listener.PersonalActivityClickListener;

import com.welvavio.social.R;


public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  public PersonalActivity target;

  /**
   * This and the following View fields keep each click-bound view only so unbind can remove its
   * listener.
   */
  public View viewFace;

  public View viewIconPhoto;

  public View viewIntroduce;

  public View viewPhoto;

  public View viewYanbi;

  public View viewUpload;

  public View viewBack;

  public View viewEdit;

  public View viewAsk;

  public View viewSetting;

  public View viewContactUs;

  public View viewName;

  public PersonalActivity_ViewBinding(PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout; the
    // description names the field and method that need the view.
    view = Utils.findRequiredView(source, R.id.iv_face, "field 'faceImage' and method 'onClick'");
    // castView reuses the view just found, so iv_face needs one lookup for both the field and the
    // listener.
    target.faceImage = Utils.castView(view, R.id.iv_face, "field 'faceImage'", ImageView.class);
    viewFace = view;
    view.setOnClickListener(new PersonalActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title_name, "field 'nameTv' and method 'onClick'");
    target.nameTv = Utils.castView(view, R.id.tv_title_name, "field 'nameTv'", TextView.class);
    viewName = view;
    view.setOnClickListener(new PersonalActivityClickListener(this, target));
    // Views without a click handler are found and cast in one call and need no stored reference in
    // the binding.
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'introduceTv'", TextView.class);
    target.yanbiTv = Utils.findRequiredViewAsType(source, R.id.tv_yanbi_value, "field 'yanbiTv'", TextView.class);
    target.askValueTv = Utils.findRequiredViewAsType(source, R.id.tv_ask_value, "field 'askValueTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'uploadTv' and method 'onClick'");
    target.uploadTv = Utils.castView(view, R.id.tv_upload, "field 'uploadTv'", TextView.class);
    viewUpload = view;
    view.setOnClickListener(new PersonalActivityClickListener(this, target));
    target.payOwnerTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_owner, "field 'payOwnerTv'", TextView.class);
    target.ownMoneyTv = Utils.findRequiredViewAsType(source, R.id.owner_money, "field 'ownMoneyTv'", TextView.class);
    // These ids bind only to onClick, so the view is kept in a binding field and never assigned to
    // the activity.
    view = Utils.findRequiredView(source, R.id.tv_photo, "method 'onClick'");
    viewPhoto = view;
    view.setOnClickListener(new PersonalActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.icon_photo, "method 'onClick'");
    viewIconPhoto = view;
    view.setOnClickListener(new PersonalActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_before, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new PersonalActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cl_setting, "method 'onClick'");
    viewSetting = view;
    view.setOnClickListener(new PersonalActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cl_ask, "method 'onClick'");
    viewAsk = view;
    view.setOnClickListener(new PersonalActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cl_photo_us, "method 'onClick'");
    viewContactUs = view;
    view.setOnClickListener(new PersonalActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
    viewEdit = view;
    view.setOnClickListener(new PersonalActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_yanbi, "method 'onClick'");
    viewYanbi = view;
    view.setOnClickListener(new PersonalActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rv_introduce, "method 'onClick'");
    viewIntroduce = view;
    view.setOnClickListener(new PersonalActivityClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copying into a local first lets the null check run before any field is changed.
    PersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so any later unbind throws instead of repeating the work.
    this.target = null;

    target.faceImage = null;
    target.nameTv = null;
    target.introduceTv = null;
    target.yanbiTv = null;
    target.askValueTv = null;
    target.uploadTv = null;
    target.payOwnerTv = null;
    target.ownMoneyTv = null;

    // Setting a null listener drops the view's reference to the listener that holds this binding
    // and the target.
    viewFace.setOnClickListener(null);
    viewFace = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewPhoto.setOnClickListener(null);
    viewPhoto = null;
    viewIconPhoto.setOnClickListener(null);
    viewIconPhoto = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewAsk.setOnClickListener(null);
    viewAsk = null;
    viewContactUs.setOnClickListener(null);
    viewContactUs = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewYanbi.setOnClickListener(null);
    viewYanbi = null;
    viewIntroduce.setOnClickListener(null);
    viewIntroduce = null;
  }
}
