/*
 * Binds UserAutoSettingActivity's views. The constructor looks up the text field and the two check
 * images by id and assigns them to the activity's fields. It then finds four clickable views,
 * keeps each in a field of this binding and gives each a listener that holds both this binding and
 * the activity. unbind reverses that work once: it clears the target first, so a second call
 * throws IllegalStateException. It then detaches every listener it set before dropping the view
 * references.
 */
package com.welvavio.social.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

import app.personal.listener.UserAutoSettingBackClickListener;
import app.personal.listener.UserAutoSettingSubmitClickListener;
import app.personal.listener.UserAutoSettingRegisterClickListener;
import app.personal.listener.UserAutoSettingVipClickListener;

public class UserAutoSettingActivity_ViewBinding implements Unbinder {

    public UserAutoSettingActivity target;

    public View viewBack;

    public View viewSubmit;

    public View viewRegister;

    public View viewVip;

    public UserAutoSettingActivity_ViewBinding(UserAutoSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType needs the view to exist with the given type; the quoted text
        // names the field in the failure message.
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.iv_vip_check = Utils.findRequiredViewAsType(source, R.id.iv_vip_check, "field 'iv_vip_check'", ImageView.class);
        target.iv_register_check = Utils.findRequiredViewAsType(source, R.id.iv_register_check, "field 'iv_register_check'", ImageView.class);
        // The local view is reused for each clickable view, and it is stored in a field before its
        // listener is set so unbind can later detach it.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new UserAutoSettingBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        viewSubmit = view;
        view.setOnClickListener(new UserAutoSettingSubmitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_register, "method 'onClick'");
        viewRegister = view;
        view.setOnClickListener(new UserAutoSettingRegisterClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_vip, "method 'onClick'");
        viewVip = view;
        view.setOnClickListener(new UserAutoSettingVipClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserAutoSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the fields set in the constructor are cleared; the activity's userCache and
        // loadingDialog are left alone.
        target.et_content = null;
        target.iv_vip_check = null;
        target.iv_register_check = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewVip.setOnClickListener(null);
        viewVip = null;
    }
}
