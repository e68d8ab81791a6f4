/*
 * Binds a SpecialActivity to its inflated layout. The constructor stores six views in the
 * activity's fields and gives the save and back views click listeners, each built with this
 * binding and the activity. unbind clears the fields and removes both listeners, and it can
 * succeed only once: it nulls target first, so a second call throws.
 */
package com.welvavio.social.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.welvavio.social.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.personal.listener.SpecialSaveClickListener;
import app.personal.listener.SpecialBackClickListener;

public class SpecialActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that guards against a second unbind.
   */
  public SpecialActivity target;

  public View saveView;

  public View backView;

  public SpecialActivity_ViewBinding(final SpecialActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // tv_save is both an activity field and a click target. It is found once, cast into the field,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new SpecialSaveClickListener(this, target));
    target.mTvSpecialNum = Utils.findRequiredViewAsType(source, R.id.tv_special_num, "field 'mTvSpecialNum'", TextView.class);
    target.mRvSpecial = Utils.findRequiredViewAsType(source, R.id.rv_special, "field 'mRvSpecial'", RecyclerView.class);
    target.mLayoutSpecial = Utils.findRequiredViewAsType(source, R.id.layout_special, "field 'mLayoutSpecial'", RelativeLayout.class);
    target.mRvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'mRvSelect'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new SpecialBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copies target into a local first, so its fields can be cleared after the binding has
    // released it.
    SpecialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mTvSave = null;
    target.mTvSpecialNum = null;
    target.mRvSpecial = null;
    target.mLayoutSpecial = null;
    target.mRvSelect = null;

    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
