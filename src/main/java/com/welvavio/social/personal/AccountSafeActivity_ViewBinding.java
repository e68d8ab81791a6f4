/*
 * Wires AccountSafeActivity to its layout. The constructor looks up each required view in source
 * and stores it in the activity's public fields. It also attaches a click listener, built with
 * this binding and the activity, to the phone, WeChat, QQ and back views, and keeps its own
 * references to those four. unbind reverses all of this and may run only once.
 */
package com.welvavio.social.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.personal.listener.AccountSafePhoneClickListener;
import app.personal.listener.AccountSafeBackClickListener;
import app.personal.listener.AccountSafeWeChatClickListener;
import app.personal.listener.AccountSafeQqClickListener;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  public AccountSafeActivity target;

  public View layoutPhoneView;

  public View layoutWeView;

  public View layoutQqView;

  public View backView;

  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the quoted field or method when the id
    // is absent or the view has the wrong type.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
    target.mTvPhoneState = Utils.findRequiredViewAsType(source, R.id.mTvPhoneState, "field 'mTvPhoneState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLayoutPhone, "field 'mLayoutPhone' and method 'onClick'");
    target.mLayoutPhone = Utils.castView(view, R.id.mLayoutPhone, "field 'mLayoutPhone'", RelativeLayout.class);
    layoutPhoneView = view;
    view.setOnClickListener(new AccountSafePhoneClickListener(this, target));
    target.mTvWeState = Utils.findRequiredViewAsType(source, R.id.mTvWeState, "field 'mTvWeState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLayoutWe, "field 'mLayoutWe' and method 'onClick'");
    target.mLayoutWe = Utils.castView(view, R.id.mLayoutWe, "field 'mLayoutWe'", RelativeLayout.class);
    layoutWeView = view;
    view.setOnClickListener(new AccountSafeWeChatClickListener(this, target));
    target.mTvStateQq = Utils.findRequiredViewAsType(source, R.id.mTvStateQq, "field 'mTvStateQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLayoutQq, "field 'mLayoutQq' and method 'onClick'");
    target.mLayoutQq = Utils.castView(view, R.id.mLayoutQq, "field 'mLayoutQq'", RelativeLayout.class);
    layoutQqView = view;
    view.setOnClickListener(new AccountSafeQqClickListener(this, target));
    // The back button has no field in the activity; only its listener and the backView reference
    // are kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new AccountSafeBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    AccountSafeActivity target = this.target;
    // target is cleared first, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mTvPhoneState = null;
    target.mLayoutPhone = null;
    target.mTvWeState = null;
    target.mLayoutWe = null;
    target.mTvStateQq = null;
    target.mLayoutQq = null;

    // Detaching the listeners drops the views' references to this binding and to the activity the
    // listeners were built with.
    layoutPhoneView.setOnClickListener(null);
    layoutPhoneView = null;
    layoutWeView.setOnClickListener(null);
    layoutWeView = null;
    layoutQqView.setOnClickListener(null);
    layoutQqView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
