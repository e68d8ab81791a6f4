/*
 * Finds the option list and the back and confirm buttons by id in a root view. It assigns the list
 * to ChatSettingActivity and installs a click listener on each button, giving each listener this
 * binding and the activity. The button views are kept so unbind can detach their listeners later.
 */
package com.welvavio.social.personal;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

import app.personal.listener.ChatSettingBackClickListener;
import app.personal.listener.ChatSettingConfirmClickListener;

public class ChatSettingActivity_ViewBinding implements Unbinder {
  public ChatSettingActivity target;

  public View viewBack;

  public View viewConfirmSetting;

  public ChatSettingActivity_ViewBinding(final ChatSettingActivity target, View source) {
    this.target = target;

    View view;
    target.rv_common = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rv_common'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new ChatSettingBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm_setting, "method 'onClick'");
    viewConfirmSetting = view;
    view.setOnClickListener(new ChatSettingConfirmClickListener(this, target));
  }

  @Override
  public void unbind() {
    ChatSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_common = null;

    // The listeners are removed before the references are dropped, so the buttons no longer reach
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfirmSetting.setOnClickListener(null);
    viewConfirmSetting = null;
  }
}
