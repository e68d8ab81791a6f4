/*
 * Binds NewGiftBottomDialog's layout. It fills nine view fields and gives four views (send,
 * question row, close and change) their own listener classes, which receive this binding and the
 * dialog. Close and change are bound for clicks only, so the dialog has no field for them. unbind
 * nulls the nine fields and detaches the four listeners, and it may run only once.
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

import app.gift.dialog.GiftDialogClickListenerD;
import app.gift.dialog.GiftDialogClickListenerC;
import app.gift.dialog.GiftDialogClickListenerB;
import app.gift.dialog.GiftDialogClickListenerA;

public class NewGiftBottomDialog_ViewBinding implements Unbinder {

    /**
     * unbind clears this, and a later unbind that finds it null throws.
     */
    public NewGiftBottomDialog target;
    public View view1;
    public View view2;
    public View closeView;
    public View changeView;

    public NewGiftBottomDialog_ViewBinding(NewGiftBottomDialog target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.indicator= Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
        // The tv_title id fills the field named title here.
        target.title= Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.remarkLly = Utils.findRequiredViewAsType(source, R.id.remark_lly, "field 'remarkLly'", LinearLayout.class);
        // The send view serves both as mTvSend through castView and as the first click source.
        view1 = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
        target.mTvSend = Utils.castView(view1, R.id.tv_send, "field 'mTvSend'", TextView.class);
        view1.setOnClickListener(new GiftDialogClickListenerA(this, target));
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
        view2 = Utils.findRequiredView(source, R.id.ll_question, "field 'll_question' and method 'onClick'");
        target.ll_question = Utils.castView(view2, R.id.ll_question, "field 'll_question'", LinearLayout.class);
        view2.setOnClickListener(new GiftDialogClickListenerB(this, target));
        target.iv_question = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'iv_question'", ImageView.class);
        target.ll_question_show = Utils.findRequiredViewAsType(source, R.id.ll_question_show, "field 'll_question_show'", LinearLayout.class);
        // closeTv and change are fetched without a type cast because only their listeners are
        // needed.
        closeView = Utils.findRequiredView(source, R.id.closeTv, "method 'onClick'");
        closeView.setOnClickListener(new GiftDialogClickListenerC(this, target));
        changeView = Utils.findRequiredView(source, R.id.change, "method 'onClick'");
        changeView.setOnClickListener(new GiftDialogClickListenerD(this, target));
    }

    @Override
    public void unbind() {
        NewGiftBottomDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.indicator = null;
        target.title = null;
        target.remarkLly = null;
        target.mTvSend = null;
        target.remark = null;
        target.ll_question = null;
        target.iv_question = null;
        target.ll_question_show = null;

        // Each click view drops its listener before its reference is released, so later taps reach
        // no handler.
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
