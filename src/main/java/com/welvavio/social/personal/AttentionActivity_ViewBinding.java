/*
 * Binds the indicator and pager fields of AttentionActivity and gives the back view a click
 * listener built with this binding and the activity; unbind nulls those fields, detaches the
 * listener, and throws if called a second time.
 */
package com.welvavio.social.personal;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.personal.listener.AttentionClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AttentionActivity_ViewBinding implements Unbinder {
  public AttentionActivity target;

  public View backView;

  public AttentionActivity_ViewBinding(final AttentionActivity target, View source) {
    this.target = target;

    View view;
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.mBack, "method 'onClick'");
    // mBack has no field, so the binding keeps it in backView only so that unbind can detach its
    // listener.
    backView = view;
    view.setOnClickListener(new AttentionClickListener(this, target));
  }

  @Override
  public void unbind() {
    AttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
