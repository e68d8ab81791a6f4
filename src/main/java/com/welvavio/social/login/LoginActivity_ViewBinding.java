/*
 * Binds the login layout's views into LoginActivity's fields and gives each clickable view its own
 * listener; unbind reverses both. The constructor finds each required view in source by id and
 * casts it to the field's type (EditText, TextView, ImageView or LinearLayout). It also keeps the
 * nine clickable views in this object's fields so their listeners can be removed later. unbind
 * works once: target is cleared first, so a second call throws.
 */
package com.welvavio.social.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

import app.login.listener.LoginPhoneClickListener;
import app.login.listener.LoginGetCodeClickListener;
import app.login.listener.LoginNextClickListener;
import app.login.listener.LoginDeletePhoneClickListener;
import app.login.listener.LoginAgreeClickListener;
import app.login.listener.LoginPrivacyClickListener;
import app.login.listener.LoginAgreementClickListener;
import app.login.listener.LoginWechatClickListener;
import app.login.listener.LoginQqClickListener;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses it as the marker that bindings are
     * still live.
     */
    public LoginActivity target;

    /**
     * The nine clickable views are held only so unbind can detach their listeners.
     */
    public View phoneEtView;

    public View getVerificationTvView;

    public View nextTvView;

    public View ivDeleteView;

    public View agreeTypeView;

    public View secrecyTvView;

    public View agreementTvView;

    public View wechatTvView;

    public View qqTvView;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout; the description string
        // names the field and method in that failure.
        view = Utils.findRequiredView(source, R.id.phoneEt, "field 'phoneEt' and method 'onClick'");
        target.phoneEt = Utils.castView(view, R.id.phoneEt, "field 'phoneEt'", EditText.class);
        phoneEtView = view;
        // Each listener receives both this binding and the activity; handleClick's switch then
        // dispatches on the view id.
        view.setOnClickListener(new LoginPhoneClickListener(this, target));
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", EditText.class);
        target.inviteEt = Utils.findRequiredViewAsType(source, R.id.inviteEt, "field 'inviteEt'", EditText.class);
        target.inviteLL = Utils.findRequiredViewAsType(source, R.id.inviteLL, "field 'inviteLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.getVerificationTv, "field 'getVerificationTv' and method 'onClick'");
        target.getVerificationTv = Utils.castView(view, R.id.getVerificationTv, "field 'getVerificationTv'", TextView.class);
        getVerificationTvView = view;
        view.setOnClickListener(new LoginGetCodeClickListener(this, target));
        target.notAllowTv = Utils.findRequiredViewAsType(source, R.id.notAllowTv, "field 'notAllowTv'", TextView.class);
        target.inviteErrorTv = Utils.findRequiredViewAsType(source, R.id.inviteErrorTv, "field 'inviteErrorTv'", TextView.class);
        target.llPolicy = Utils.findRequiredViewAsType(source, R.id.llPolicy, "field 'llPolicy'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.nextTv, "field 'nextTv' and method 'onClick'");
        target.nextTv = Utils.castView(view, R.id.nextTv, "field 'nextTv'", TextView.class);
        nextTvView = view;
        view.setOnClickListener(new LoginNextClickListener(this, target));
        target.phoneErrorTv = Utils.findRequiredViewAsType(source, R.id.phoneErrorTv, "field 'phoneErrorTv'", TextView.class);
        target.verifyErrorTv = Utils.findRequiredViewAsType(source, R.id.verifyErrorTv, "field 'verifyErrorTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
        target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new LoginDeletePhoneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.agree_type, "field 'mAgreeType' and method 'onClick'");
        target.mAgreeType = Utils.castView(view, R.id.agree_type, "field 'mAgreeType'", ImageView.class);
        agreeTypeView = view;
        view.setOnClickListener(new LoginAgreeClickListener(this, target));
        // The secrecy, agreement, WeChat and QQ views have no activity field, only a click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_to_secrecy, "method 'onClick'");
        secrecyTvView = view;
        view.setOnClickListener(new LoginPrivacyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_to_agreement, "method 'onClick'");
        agreementTvView = view;
        view.setOnClickListener(new LoginAgreementClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
        wechatTvView = view;
        view.setOnClickListener(new LoginWechatClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onClick'");
        qqTvView = view;
        view.setOnClickListener(new LoginQqClickListener(this, target));
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so a repeated unbind fails at the check above
        // instead of touching the activity again.
        this.target = null;

        target.phoneEt = null;
        target.codeEt = null;
        target.inviteEt = null;
        target.inviteLL = null;
        target.getVerificationTv = null;
        target.notAllowTv = null;
        target.inviteErrorTv = null;
        target.llPolicy = null;
        target.nextTv = null;
        target.phoneErrorTv = null;
        target.verifyErrorTv = null;
        target.iv_delete = null;
        target.mAgreeType = null;

        // Removing each listener stops the views from referencing this binding and, through it,
        // the activity.
        phoneEtView.setOnClickListener(null);
        phoneEtView = null;
        getVerificationTvView.setOnClickListener(null);
        getVerificationTvView = null;
        nextTvView.setOnClickListener(null);
        nextTvView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        agreeTypeView.setOnClickListener(null);
        agreeTypeView = null;
        secrecyTvView.setOnClickListener(null);
        secrecyTvView = null;
        agreementTvView.setOnClickListener(null);
        agreementTvView = null;
        wechatTvView.setOnClickListener(null);
        wechatTvView = null;
        qqTvView.setOnClickListener(null);
        qqTvView = null;
    }
}
