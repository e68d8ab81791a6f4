/*
 * Binds GiftBottomDialog's fields to views in an inflated layout and attaches a click listener to
 * each of its five clickable views, keeping those views so unbind can detach them. The constructor
 * must run before the dialog touches its bound fields. unbind clears both the dialog's fields and
 * this object's references, and it may be called only once.
 */
package com.welvavio.social.im.gift.dialog;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welvavio.social.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.gift.dialog.ShowClickListener;
import app.gift.dialog.QuitClickListener;
import app.gift.dialog.SendClickListener;
import app.gift.dialog.ChangeClickListener;
import app.gift.dialog.CloseClickListener;

public class GiftBottomDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public GiftBottomDialog target;

  /**
   * The five clickable views are held here only so unbind can remove their listeners.
   */
  public View viewChange;

  public View viewQuit;

  public View viewSend;

  public View viewClose;

  public View viewShow;

  public GiftBottomDialog_ViewBinding(GiftBottomDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so the
    // layout must contain every id used here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'mRecyclerView'", RecyclerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.gift_indicator, "field 'indicator'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show, "field 'show' and method 'onClick'");
    target.show = Utils.castView(view, R.id.show, "field 'show'", TextView.class);
    viewShow = view;
    view.setOnClickListener(new ShowClickListener(this, target));
    target.remarkLly = Utils.findRequiredViewAsType(source, R.id.remark_lly, "field 'remarkLly'", LinearLayout.class);
    // tv_quit, tv_send_gift, change and close_tv are cast only to check their type; the dialog has
    // no fields for them, so only this object keeps them.
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'mTvQuit' and method 'onClick'");
    Utils.castView(view, R.id.tv_quit, "field 'mTvQuit'", TextView.class);
    viewQuit = view;
    view.setOnClickListener(new QuitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_send_gift, "field 'mTvSend' and method 'onClick'");
    Utils.castView(view, R.id.tv_send_gift, "field 'mTvSend'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new SendClickListener(this, target));
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onClick'");
    Utils.castView(view, R.id.change, "field 'change'", TextView.class);
    viewChange = view;
    view.setOnClickListener(new ChangeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.close_tv, "field 'closeTv' and method 'onClick'");
    // close_tv must be an ImageView, unlike the other clickable views, which are TextViews.
    Utils.castView(view, R.id.close_tv, "field 'closeTv'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    GiftBottomDialog target = this.target;
    // The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.indicator = null;
    target.title = null;
    target.show = null;
    target.remarkLly = null;
    target.remark = null;
    target.mTabLayout = null;

    // Each stored view loses its listener before its reference is dropped, so no view stays wired
    // to the unbound dialog.
    viewShow.setOnClickListener(null);
    viewShow = null;
    viewQuit.setOnClickListener(null);
    viewQuit = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewChange.setOnClickListener(null);
    viewChange = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
