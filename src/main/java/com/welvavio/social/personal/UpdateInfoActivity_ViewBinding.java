/*
 * Binds UpdateInfoActivity's view fields to views in the given layout and hooks its three
 * clickable views to listener objects. The constructor looks up each view by id, casts it and
 * stores it in the activity. It keeps the save, send and back views so unbind can later remove
 * their listeners. unbind clears every field and those listeners and may run only once.
 */
package com.welvavio.social.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;
import com.welvavio.social.personal.view.datepicker.date.DatePicker;

import app.personal.listener.UpdateInfoSaveClickListener;
import app.personal.listener.UpdateInfoSendClickListener;
import app.personal.listener.UpdateInfoBackClickListener;

public class UpdateInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public UpdateInfoActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners.
   */
  public View sendView;

  public View saveView;

  public View backView;

  public UpdateInfoActivity_ViewBinding(final UpdateInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or of the wrong type, and the quoted
    // text names the field in that error.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'mTxtRight'", TextView.class);
    // tv_save is both a field and a click source, so it is found once, cast, stored, and given a
    // listener built with this binding and the activity.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new UpdateInfoSaveClickListener(this,target));
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'mEtNickName'", EditText.class);
    target.mTvNickNum = Utils.findRequiredViewAsType(source, R.id.tv_nick_num, "field 'mTvNickNum'", TextView.class);
    target.mTvTipNum = Utils.findRequiredViewAsType(source, R.id.tv_tip_num, "field 'mTvTipNum'", TextView.class);
    target.mLayoutNickName = Utils.findRequiredViewAsType(source, R.id.layout_nick_name, "field 'mLayoutNickName'", RelativeLayout.class);
    target.mEtMyTips = Utils.findRequiredViewAsType(source, R.id.et_my_tips, "field 'mEtMyTips'", EditText.class);
    target.mLayoutMyTips = Utils.findRequiredViewAsType(source, R.id.layout_my_tips, "field 'mLayoutMyTips'", RelativeLayout.class);
    target.mEtWeChat = Utils.findRequiredViewAsType(source, R.id.et_weChat, "field 'mEtWeChat'", EditText.class);
    target.mLayoutWeChat = Utils.findRequiredViewAsType(source, R.id.layout_weChat, "field 'mLayoutWeChat'", RelativeLayout.class);
    target.mTvWeChatNum = Utils.findRequiredViewAsType(source, R.id.tv_weChat_num, "field 'mTvWeChatNum'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mLayoutAge = Utils.findRequiredViewAsType(source, R.id.layout_age, "field 'mLayoutAge'", LinearLayout.class);
    target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'mDatePicker'", DatePicker.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new UpdateInfoSendClickListener(this,target));
    target.mLayoutAgeView = Utils.findRequiredViewAsType(source, R.id.layout_age_view, "field 'mLayoutAgeView'", RelativeLayout.class);
    // back_view has no field; it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new UpdateInfoBackClickListener(this,target));
  }

  @Override
  public void unbind() {
    UpdateInfoActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer refers to its views.
    target.mTxtTitle = null;
    target.mTxtRight = null;
    target.mTvSave = null;
    target.mRlTitle = null;
    target.mEtNickName = null;
    target.mTvNickNum = null;
    target.mTvTipNum = null;
    target.mLayoutNickName = null;
    target.mEtMyTips = null;
    target.mLayoutMyTips = null;
    target.mEtWeChat = null;
    target.mLayoutWeChat = null;
    target.mTvWeChatNum = null;
    target.mTvBirthday = null;
    target.mTvAge = null;
    target.mLayoutAge = null;
    target.mDatePicker = null;
    target.mTvSend = null;
    target.mLayoutAgeView = null;

    // Detaches the listeners, which were built with this binding and the activity, before dropping
    // the stored views.
    saveView.setOnClickListener(null);
    saveView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
