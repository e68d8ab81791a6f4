/*
 * Connects two views from an inflated layout to fields of a Main2Activity and later clears them.
 * The constructor fills both fields with required lookups that fail if the id is missing or holds
 * another view type. unbind nulls them and may run only once.
 */
package com.welvavio.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Main2Activity_ViewBinding implements Unbinder {
    public Main2Activity target;

    public Main2Activity_ViewBinding(Main2Activity target, View source) {
        this.target = target;
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'llRoot'", LinearLayout.class);
        target.viewPagerIV = Utils.findRequiredViewAsType(source, R.id.iv_viewPager, "field 'viewPagerIV'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        Main2Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.llRoot = null;
        target.viewPagerIV = null;
    }
}
