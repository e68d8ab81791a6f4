/*
 * Binds the fragment's views by looking each id up in the source view, assigning it to the
 * matching field, and attaching a new OneFragmentClickListener to the five clickable views. The
 * five views with listeners are kept in fields of the binding, including the two policy links that
 * have no field on the fragment, so unbind can detach every listener. unbind clears the fragment's
 * view fields and listeners and makes a second call fail.
 */
package com.welvavio.social.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.login.listener.OneFragmentClickListener;

import com.netease.nim.uikit.R;


public class OneFragment_ViewBinding implements Unbinder {
  public OneFragment target;

  /**
   * These references exist so that unbind can remove the listeners; they are not read elsewhere
   * here.
   */
  public View serviceRadioView;

  public View getVerificationView;

  public View nextView;

  public View privacyPolicyView;

  public View userProtocolView;

  /**
   * Utils raises an error naming the description string when a required view is missing or of the
   * wrong type, so binding stops at the first missing view.
   */
  public OneFragment_ViewBinding(final OneFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.service_radio, "field 'serviceRadio' and method 'onClick'");
    target.serviceRadio = Utils.castView(view, R.id.service_radio, "field 'serviceRadio'", RadioButton.class);
    serviceRadioView = view;
    // Each clickable view gets its own listener instance, which holds both this binding and the
    // fragment.
    view.setOnClickListener(new OneFragmentClickListener(this, target));
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    target.inviteEt = Utils.findRequiredViewAsType(source, R.id.invite_et, "field 'inviteEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_verification_tv, "field 'getVerificationTv' and method 'onClick'");
    target.getVerificationTv = Utils.castView(view, R.id.get_verification_tv, "field 'getVerificationTv'", TextView.class);
    getVerificationView = view;
    view.setOnClickListener(new OneFragmentClickListener(this, target));
    target.notAllowTv = Utils.findRequiredViewAsType(source, R.id.not_allow_tv, "field 'notAllowTv'", TextView.class);
    target.inviteErrorTv = Utils.findRequiredViewAsType(source, R.id.invite_error_tv, "field 'inviteErrorTv'", TextView.class);
    target.llPolicy = Utils.findRequiredViewAsType(source, R.id.ll_policy, "field 'llPolicy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.next_ll, "field 'nextLL' and method 'onClick'");
    target.nextLL = Utils.castView(view, R.id.next_ll, "field 'nextLL'", LinearLayout.class);
    nextView = view;
    view.setOnClickListener(new OneFragmentClickListener(this, target));
    target.phoneErrorTv = Utils.findRequiredViewAsType(source, R.id.phone_error_tv, "field 'phoneErrorTv'", TextView.class);
    target.verifyErrorTv = Utils.findRequiredViewAsType(source, R.id.verify_error_tv, "field 'verifyErrorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy_ploicy, "method 'onClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new OneFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onClick'");
    userProtocolView = view;
    view.setOnClickListener(new OneFragmentClickListener(this, target));
  }

  @Override
  public void unbind() {
    OneFragment target = this.target;
    // target is cleared before any other work, so a second call fails here without touching views
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceRadio = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.inviteEt = null;
    target.getVerificationTv = null;
    target.notAllowTv = null;
    target.inviteErrorTv = null;
    target.llPolicy = null;
    target.nextLL = null;
    target.phoneErrorTv = null;
    target.verifyErrorTv = null;

    // Removing each listener drops the views' references to this binding and the fragment once the
    // fields are nulled.
    serviceRadioView.setOnClickListener(null);
    serviceRadioView = null;
    getVerificationView.setOnClickListener(null);
    getVerificationView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
  }
}
