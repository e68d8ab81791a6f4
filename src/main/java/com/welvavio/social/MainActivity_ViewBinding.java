/*
 * Binds MainActivity's root LinearLayout and pager ImageView from the given view, failing if
 * either is missing or has the wrong type, and clears both references on unbind.
 */
package com.welvavio.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.target = mainActivity;
        mainActivity.llRoot = Utils.findRequiredViewAsType(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        mainActivity.viewPagerIV = Utils.findRequiredViewAsType(view, R.id.viewpager_iv, "field 'viewPagerIV'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainActivity mainActivity = this.target;
        // The first unbind nulls target, so a second call throws instead of clearing fields twice.
        if (mainActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        mainActivity.llRoot = null;
        mainActivity.viewPagerIV = null;
    }
}
