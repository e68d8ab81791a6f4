/*
 * Binds RegisterVerifyActivity's tv_login view. The constructor finds the view, throws
 * IllegalStateException if it is missing, and attaches a RegisterVerifyClickListener built with
 * this binding and the activity. unbind() detaches that listener and may run only once.
 */
package com.welvavio.social.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.login.listener.RegisterVerifyClickListener;

public class RegisterVerifyActivity_ViewBinding implements Unbinder {

    public RegisterVerifyActivity target;

    public View clickBtn;

    public RegisterVerifyActivity_ViewBinding(final RegisterVerifyActivity registerVerifyActivity, View view) {
        this.target = registerVerifyActivity;
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_login, "method 'onClick'");
        this.clickBtn = findRequiredView;
        findRequiredView.setOnClickListener(new RegisterVerifyClickListener(this, registerVerifyActivity));
    }

    @Override
    public void unbind() {
        RegisterVerifyActivity registerVerifyActivity = this.target;
        if (registerVerifyActivity != null) {
            this.target = null;
            // Only the listener and the stored view need clearing, because this binding assigns no
            // activity field.
            this.clickBtn.setOnClickListener(null);
            this.clickBtn = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
