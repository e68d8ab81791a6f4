/*
 * Binds NewGiftBottomDaShangDialog's layout. It fills ten view fields, including headIV, nameTV
 * and sexIV. It wires four clickable views (send, close, change and test_some) to separate
 * listener classes, which receive this binding and the dialog. unbind nulls the fields and
 * detaches the four listeners, and it may run only once.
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

import app.gift.dialog.GiftDialogClickListener3;
import app.gift.dialog.GiftDialogClickListener;
import app.gift.dialog.GiftDialogClickListener2;
import app.gift.dialog.GiftDialogClickListener4;

public class NewGiftBottomDaShangDialog_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null and uses the null value to detect a repeated call.
     */
    public NewGiftBottomDaShangDialog target;
    public View view1;
    public View view2;
    public View changeView;
    public View testView;

    public NewGiftBottomDaShangDialog_ViewBinding(NewGiftBottomDaShangDialog target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.indicator= Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
        target.remarkLly = Utils.findRequiredViewAsType(source, R.id.remark_lly, "field 'remarkLly'", LinearLayout.class);
        // tv_send is looked up once and cast into mTvSend, so the field and the click source are
        // the same view.
        view1 = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
        target.mTvSend = Utils.castView(view1, R.id.tv_send, "field 'mTvSend'", TextView.class);
        view1.setOnClickListener(new GiftDialogClickListener(this, target));
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
        // headIV, nameTV and sexIV are plain fields with no click handling.
        target.headIV = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'headIV'", ImageView.class);
        target.nameTV = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'nameTV'", TextView.class);
        target.sexIV = Utils.findRequiredViewAsType(source, R.id.iv_sex_icon, "field 'sexIV'", ImageView.class);
        view2 = Utils.findRequiredView(source, R.id.closeTv, "field 'closeTv' and method 'onClick'");
        target.closeTv = Utils.castView(view2, R.id.closeTv, "field 'closeTv'", ImageView.class);
        view2.setOnClickListener(new GiftDialogClickListener2(this, target));
        changeView = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onClick'");
        target.change = Utils.castView(changeView, R.id.change, "field 'change'", TextView.class);
        changeView.setOnClickListener(new GiftDialogClickListener3(this, target));
        // test_some is clickable only. No dialog field is set for it, and testView is its only
        // reference.
        testView = Utils.findRequiredView(source, R.id.test_some, "method 'onClick'");
        testView.setOnClickListener(new GiftDialogClickListener4(this, target));
    }

    @Override
    public void unbind() {
        NewGiftBottomDaShangDialog target = this.target;
        // A second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Ten fields are cleared. test_some has no field to clear, only the listener removed
        // below.
        target.mRecyclerView = null;
        target.indicator = null;
        target.remarkLly = null;
        target.mTvSend = null;
        target.remark = null;
        target.headIV = null;
        target.nameTV = null;
        target.sexIV = null;
        target.closeTv = null;
        target.change = null;

        // The listeners are removed from the views themselves, not just dropped from this binding,
        // so later taps reach no handler.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        changeView.setOnClickListener(null);
        changeView = null;
        testView.setOnClickListener(null);
        testView = null;
    }
}
