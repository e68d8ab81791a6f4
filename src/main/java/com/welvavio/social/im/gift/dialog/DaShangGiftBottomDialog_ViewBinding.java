/*
 * Binds DaShangGiftBottomDialog's layout views to its fields. It wires four clickable views (send,
 * question row, close and change) each to its own listener class, which receives both this binding
 * and the dialog. The four clickable views are also kept here, so that unbind can detach their
 * listeners after nulling the dialog's fields. unbind may be called only once.
 */
package com.welvavio.social.im.gift.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.gift.dialog.DaShangClickListener4;
import app.gift.dialog.DaShangClickListener;
import app.gift.dialog.DaShangClickListener3;
import app.gift.dialog.DaShangClickListener2;

public class DaShangGiftBottomDialog_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null, and a non-null value means the bindings are live.
     */
    public DaShangGiftBottomDialog target;
    public View view1;
    public View view2;
    public View closeView;
    public View changeView;

    public DaShangGiftBottomDialog_ViewBinding(DaShangGiftBottomDialog target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.indicator= Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
        target.remarkLly = Utils.findRequiredViewAsType(source, R.id.remark_lly, "field 'remarkLly'", LinearLayout.class);
        // Fetched first as a plain View, so the same object serves both as mTvSend through
        // castView and as the click source.
        view1 = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
        target.mTvSend = Utils.castView(view1, R.id.tv_send, "field 'mTvSend'", TextView.class);
        view1.setOnClickListener(new DaShangClickListener(this, target));
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
        // ll_question is both a field and a click source. iv_question and ll_question_show below
        // are fields only.
        view2 = Utils.findRequiredView(source, R.id.ll_question, "field 'll_question' and method 'onClick'");
        target.ll_question = Utils.castView(view2, R.id.ll_question, "field 'll_question'", LinearLayout.class);
        view2.setOnClickListener(new DaShangClickListener2(this, target));
        target.iv_question = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'iv_question'", ImageView.class);
        target.ll_question_show = Utils.findRequiredViewAsType(source, R.id.ll_question_show, "field 'll_question_show'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The close and change views follow the same field-plus-listener pattern, which makes four
        // listener classes in all.
        closeView = Utils.findRequiredView(source, R.id.closeTv, "field 'closeTv' and method 'onClick'");
        target.closeTv = Utils.castView(closeView, R.id.closeTv, "field 'closeTv'", ImageView.class);
        closeView.setOnClickListener(new DaShangClickListener3(this, target));
        changeView = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onClick'");
        target.change = Utils.castView(changeView, R.id.change, "field 'change'", TextView.class);
        changeView.setOnClickListener(new DaShangClickListener4(this, target));
    }

    @Override
    public void unbind() {
        DaShangGiftBottomDialog target = this.target;
        // Throws IllegalStateException if already unbound, so callers must call unbind at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eleven bound fields are nulled. The four click views then lose their listeners and
        // are released.
        target.mRecyclerView = null;
        target.indicator = null;
        target.remarkLly = null;
        target.mTvSend = null;
        target.remark = null;
        target.ll_question = null;
        target.iv_question = null;
        target.ll_question_show = null;
        target.tv_title = null;
        target.closeTv = null;
        target.change = null;

        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        closeView.setOnClickListener(null);
        closeView = null;
        changeView.setOnClickListener(null);
        changeView = null;
    }
}
