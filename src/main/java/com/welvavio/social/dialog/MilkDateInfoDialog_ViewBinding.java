/*
 * ButterKnife binding for MilkDateInfoDialog. It looks up the two pagers and the dot container by
 * id, throwing IllegalStateException if any is missing or of the wrong type, and clears them on
 * unbind().
 */
package com.welvavio.social.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.welvavio.social.view.CustomViewHeightPager;
import com.welvavio.social.view.CustomViewPager;

public class MilkDateInfoDialog_ViewBinding implements Unbinder {
  public MilkDateInfoDialog target;

  public MilkDateInfoDialog_ViewBinding(MilkDateInfoDialog target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", CustomViewPager.class);
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mViewGroup'", LinearLayout.class);
    target.viewPagerH = Utils.findRequiredViewAsType(source, R.id.viewPagerH, "field 'viewPagerH'", CustomViewHeightPager.class);
  }

  @Override
  public void unbind() {
    MilkDateInfoDialog target = this.target;
    // A second unbind() finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mViewGroup = null;
    target.viewPagerH = null;
  }
}
