/*
 * Attaches click listeners to the back and resend views of a VerCodeActivity and keeps each view
 * in a field so unbind() can detach it. unbind() may run once; a second call throws because target
 * is already null.
 */
package com.welvavio.social.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

import app.login.listener.VerCodeBackClickListener;
import app.login.listener.VerCodeResendClickListener;

public class VerCodeActivity_ViewBinding implements Unbinder {
  public VerCodeActivity target;

  public View viewBack;

  public View viewResend;

  public VerCodeActivity_ViewBinding(VerCodeActivity target, View source) {
    this.target = target;

    View view;
    // Both ids must exist in the layout, or findRequiredView fails.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new VerCodeBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_ver_resend, "method 'onClick'");
    viewResend = view;
    view.setOnClickListener(new VerCodeResendClickListener(this, target));
  }

  @Override
  public void unbind() {
    VerCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewResend.setOnClickListener(null);
    viewResend = null;
  }
}
