/*
 * Binds GiftDetailActivity's nine view fields from the inflated layout and attaches a separate
 * listener class to each of its three clickable views, confirm, close_tv and change; unbind undoes
 * both. For each clickable view, the id is looked up once, cast into its field, kept in a binding
 * field, and given a listener built with this binding and the activity. All lookups are the
 * required kind, so a layout missing any of these ids fails during construction. unbind works
 * once: a second call throws IllegalStateException because target is already null.
 */
package com.welvavio.social.im.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.blacklist.GiftDetailConfirmClick;
import app.blacklist.GiftDetailClearRemarkClick;
import app.blacklist.GiftDetailChangeRemarkClick;

public class GiftDetailActivity_ViewBinding implements Unbinder {
    public GiftDetailActivity target;
    public View confirmView;
    public View closeView;
    public View changeView;

    public GiftDetailActivity_ViewBinding(final GiftDetailActivity target, View source) {
        this.target = target;
        // One local variable is reused for each clickable lookup; the view is copied into its own
        // binding field before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new GiftDetailConfirmClick(this, target));
        target.giftName = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.giftPic = Utils.findRequiredViewAsType(source, R.id.gift_pic, "field 'giftPic'", ImageView.class);
        target.giftMoney = Utils.findRequiredViewAsType(source, R.id.gift_money, "field 'giftMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_tv, "field 'closeTv' and method 'onClick'");
        target.closeTv = Utils.castView(view, R.id.close_tv, "field 'closeTv'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new GiftDetailClearRemarkClick(this, target));
        view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onClick'");
        target.change = Utils.castView(view, R.id.change, "field 'change'", TextView.class);
        changeView = view;
        view.setOnClickListener(new GiftDetailChangeRemarkClick(this, target));
        // remark and statusLly have no click handler, so they are bound with a single typed lookup
        // each.
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remark'", EditText.class);
        target.statusLly = Utils.findRequiredViewAsType(source, R.id.status_lly, "field 'statusLly'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GiftDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirm = null;
        target.giftName = null;
        target.userName = null;
        target.giftPic = null;
        target.giftMoney = null;
        target.closeTv = null;
        target.change = null;
        target.remark = null;
        target.statusLly = null;

        // Each listener holds this binding and the activity, so clearing it releases both
        // references along with the view.
        confirmView.setOnClickListener(null);
        confirmView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        changeView.setOnClickListener(null);
        changeView = null;
    }
}
