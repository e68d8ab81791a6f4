/*
 * Connects a ReceiveGiftDialog to its inflated layout. The constructor looks up each required view
 * by id, casts it into the dialog's public fields and attaches click listeners to the close,
 * confirm and check-all views. It keeps those three views so unbind can detach them. unbind works
 * once: it nulls every field it set, clears the three listeners and throws if called again.
 */
package com.welvavio.social.im.gift.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.gift.dialog.ReceiveGiftClickListener;
import app.gift.dialog.ReceiveGiftClickListener2;
import app.gift.dialog.ReceiveGiftCloseListener;

public class ReceiveGiftDialog_ViewBinding implements Unbinder {

  public ReceiveGiftDialog target;

  public View closeView;
  public View confirmView;
  public View checkAllView;

  /**
   * A lookup fails with ButterKnife's exception naming the field when the id is missing from
   * source or the view has a different type, so the layout must contain all eight ids.
   */
  public ReceiveGiftDialog_ViewBinding(ReceiveGiftDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // Each listener receives this binding and the target dialog; what a click does is decided in
    // the listener's own class.
    view.setOnClickListener(new ReceiveGiftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new ReceiveGiftClickListener2(this, target));
    target.giftName = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
    // The time id comes from the butterknife R class rather than the UI kit R used elsewhere,
    // matching the dialog's annotation.
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'time'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.giftPic = Utils.findRequiredViewAsType(source, R.id.gift_pic, "field 'giftPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckAll' and method 'onClick'");
    target.llCheckAll = Utils.castView(view, R.id.ll_check_all, "field 'llCheckAll'", TextView.class);
    checkAllView = view;
    view.setOnClickListener(new ReceiveGiftCloseListener(this, target));
    target.tv_yanbi = Utils.findRequiredViewAsType(source, R.id.tv_yanbi, "field 'tv_yanbi'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveGiftDialog target = this.target;
    // A second call finds target already null and throws, so unbind must run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.confirm = null;
    target.giftName = null;
    target.time = null;
    target.userName = null;
    target.giftPic = null;
    target.llCheckAll = null;
    target.tv_yanbi = null;

    // Clearing the listeners drops their references to this binding and to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;
  }
}
