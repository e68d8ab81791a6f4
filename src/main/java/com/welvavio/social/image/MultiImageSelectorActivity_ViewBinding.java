/*
 * Attaches the click handlers of a MultiImageSelectorActivity's layout: the left view and the
 * confirm button each get a listener built from this binding and the target. Both views are kept
 * so that unbind can detach them. No target fields are assigned, and a second unbind call throws.
 */
package com.welvavio.social.image;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

import app.core.picker.ActivityClickListener;
import app.core.picker.SecondActivityClickListener;

public class MultiImageSelectorActivity_ViewBinding implements Unbinder {
  public MultiImageSelectorActivity target;

  public View leftView;

  public View confirmView;

  public MultiImageSelectorActivity_ViewBinding(MultiImageSelectorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new ActivityClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new SecondActivityClickListener(this,target));
  }

  @Override
  public void unbind() {
    MultiImageSelectorActivity target = this.target;
    // Clearing target makes any repeat unbind fail here rather than act on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    leftView.setOnClickListener(null);
    leftView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
