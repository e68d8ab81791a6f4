/*
 * Binds the TwoFragment layout views into the fragment's public fields and attaches a
 * TwoFragmentClickListener to the age field, avatar image, next button and back button, the same
 * four IDs in TwoFragment's @OnClick list. The constructor fills the fields, and unbind later
 * clears them and removes the four listeners.
 */
package com.welvavio.social.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.login.listener.TwoFragmentClickListener;

import com.welvavio.social.R;

public class TwoFragment_ViewBinding implements Unbinder {
    public TwoFragment target;
    /**
     * Kept only so unbind can detach the listeners; the back button has no field on the fragment,
     * so beforeView is its only reference here.
     */
    public View ageView, photoView, nextView, beforeView;

    /**
     * Each required lookup fails when its ID is missing from source, so every field is set once
     * the constructor returns.
     */
    public TwoFragment_ViewBinding(TwoFragment target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.et_age, "field 'ageEt' and method 'onClick'");
        target.ageEt = Utils.castView(view, R.id.et_age, "field 'ageEt'", EditText.class);
        ageView = view;
        view.setOnClickListener(new TwoFragmentClickListener(this, target));


        view = Utils.findRequiredView(source, R.id.photoIv, "field 'photoIv' and method 'onClick'");
        target.photoIv = Utils.castView(view, R.id.photoIv, "field 'photoIv'", ImageView.class);
        photoView = view;
        view.setOnClickListener(new TwoFragmentClickListener(this, target));

        // The upload hint, nickname and chat ID fields are bound without click listeners.
        target.uploadTv = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'uploadTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.button_next, "field 'nextLL' and method 'onClick'");
        target.nextLL = Utils.castView(view, R.id.button_next, "field 'nextLL'", LinearLayout.class);

        nextView = view;
        view.setOnClickListener(new TwoFragmentClickListener(this, target));
        target.nickEt = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'nickEt'", EditText.class);
        target.wechatEt = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'wechatEt'", EditText.class);

        view = Utils.findRequiredView(source, R.id.button_before, "method 'onClick'");
        beforeView = view;
        view.setOnClickListener(new TwoFragmentClickListener(this, target));
    }

    @Override
    public void unbind() {
        TwoFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.ageEt = null;
            target.photoIv = null;
            target.uploadTv = null;
            target.nextLL = null;
            target.nickEt = null;
            target.wechatEt = null;
            ageView.setOnClickListener(null);
            ageView = null;
            photoView.setOnClickListener(null);
            photoView = null;
            nextView.setOnClickListener(null);
            nextView = null;
            beforeView.setOnClickListener(null);
            beforeView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
