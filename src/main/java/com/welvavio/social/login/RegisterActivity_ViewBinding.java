/*
 * Binds RegisterActivity's views to its fields and its click handler. The constructor finds each
 * view id in the inflated source and casts it into the target field. For six ids it also attaches
 * a debouncing listener that forwards to target.onClick. The view references kept in fields let
 * unbind detach those listeners later; unbind works once, and a second call throws because target
 * is already null.
 */
package com.welvavio.social.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvavio.social.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    public RegisterActivity target;

    /**
     * Kept only so unbind can detach the click listeners; privacyView and userProtocolView have no
     * matching field in the activity.
     */
    public View phoneEtView;
    public View verifyTvView;
    public View nextLLView;
    public View deleteView;
    public View privacyView;
    public View userProtocolView;

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error raised when the view is missing or has
        // the wrong type, naming the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.phoneEt, "field 'phoneEt' and method 'onClick'");
        target.phoneEt = Utils.castView(view, R.id.phoneEt, "field 'phoneEt'", EditText.class);
        phoneEtView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", EditText.class);
        target.inviteEt = Utils.findRequiredViewAsType(source, R.id.inviteEt, "field 'inviteEt'", EditText.class);
        target.inviteLL = Utils.findRequiredViewAsType(source, R.id.inviteLL, "field 'inviteLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.verifyTv, "field 'getVerificationTv' and method 'onClick'");
        target.getVerificationTv = Utils.castView(view, R.id.verifyTv, "field 'getVerificationTv'", TextView.class);
        verifyTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.notAllowTv = Utils.findRequiredViewAsType(source, R.id.notAllowTv, "field 'notAllowTv'", TextView.class);
        target.inviteErrorTv = Utils.findRequiredViewAsType(source, R.id.inviteErrorTv, "field 'inviteErrorTv'", TextView.class);
        target.llPolicy = Utils.findRequiredViewAsType(source, R.id.ll_policy, "field 'llPolicy'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.nextLL, "field 'nextLL' and method 'onClick'");
        target.nextLL = Utils.castView(view, R.id.nextLL, "field 'nextLL'", LinearLayout.class);
        nextLLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.nextTv = Utils.findRequiredViewAsType(source, R.id.nextTv, "field 'nextTv'", TextView.class);
        target.phoneErrorTv = Utils.findRequiredViewAsType(source, R.id.phoneErrorTv, "field 'phoneErrorTv'", TextView.class);
        target.verifyErrorTv = Utils.findRequiredViewAsType(source, R.id.verifyErrorTv, "field 'verifyErrorTv'", TextView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
        target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_privacy and tv_user_protocol are looked up only to attach clicks; no activity field
        // receives them.
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onClick'");
        userProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied and cleared before anything else, so a repeated call reaches the
        // IllegalStateException instead of clearing twice.
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these fields from the activity throws NullPointerException.
        target.phoneEt = null;
        target.codeEt = null;
        target.inviteEt = null;
        target.inviteLL = null;
        target.getVerificationTv = null;
        target.notAllowTv = null;
        target.inviteErrorTv = null;
        target.llPolicy = null;
        target.nextLL = null;
        target.nextTv = null;
        target.phoneErrorTv = null;
        target.verifyErrorTv = null;
        target.iv_bg = null;
        target.iv_delete = null;

        // Each listener is cleared before its reference is dropped, so the views no longer call
        // back into the activity.
        phoneEtView.setOnClickListener(null);
        phoneEtView = null;
        verifyTvView.setOnClickListener(null);
        verifyTvView = null;
        nextLLView.setOnClickListener(null);
        nextLLView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        userProtocolView.setOnClickListener(null);
        userProtocolView = null;
    }
}
