/*
 * Binds ReportActivity's views from a root view, wires the two click listeners, and unbinds by
 * clearing them. The constructor looks up each required view by id and assigns it to the
 * activity's public fields; the txt_right and iv_header_back views are also kept here so unbind
 * can detach their listeners. unbind works once, since a second call finds target null and throws
 * IllegalStateException.
 */
package com.welvavio.social.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.listeners.ReportActionClickListener;
import app.listeners.ReportBackClickListener;

public class ReportActivity_ViewBinding implements Unbinder {
    public ReportActivity target;

    public View txtRightView;

    public View headerBackView;

    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mTvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'mTvTextNum'", TextView.class);
        target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        // The description text names both the field and onClick, because this view is stored in
        // mTxtRight and also gets a click listener.
        view = Utils.findRequiredView(source, R.id.txt_right, "field 'mTxtRight' and method 'onClick'");
        target.mTxtRight = Utils.castView(view, R.id.txt_right, "field 'mTxtRight'", TextView.class);
        txtRightView = view;
        // Each listener receives both this binding and the target activity.
        view.setOnClickListener(new ReportBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClick'");
        headerBackView = view;
        view.setOnClickListener(new ReportActionClickListener(this, target));
    }

    @Override
    public void unbind() {
        ReportActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mEtContent = null;
        target.mTvTextNum = null;
        target.mRvPhoto = null;
        target.mTxtTitle = null;
        target.mTxtRight = null;

        // Removing the listeners drops the listener objects, which hold the target activity.
        txtRightView.setOnClickListener(null);
        txtRightView = null;
        headerBackView.setOnClickListener(null);
        headerBackView = null;
    }
}
