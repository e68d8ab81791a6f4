/*
 * Looks up the popup's pager, height pager and dot container in the given view by id and assigns
 * them to the target's fields; unbind clears them again.
 */
package com.welvavio.social.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.welvavio.social.view.CustomViewHeightPager;
import com.welvavio.social.view.CustomViewPager;

public class MilkInfoPop_ViewBinding implements Unbinder {
  public MilkInfoPop target;

  public MilkInfoPop_ViewBinding(MilkInfoPop target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is missing or has the wrong
    // type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", CustomViewPager.class);
    target.mViewPagerH = Utils.findRequiredViewAsType(source, R.id.viewPager_h, "field 'mViewPagerH'", CustomViewHeightPager.class);
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.view_group, "field 'mViewGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MilkInfoPop target = this.target;
    // A second unbind throws rather than doing nothing, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mViewPagerH = null;
    target.mViewGroup = null;
  }
}
