/*
 * Connects HomeVipListActivity to its layout: the constructor finds the required title and
 * left-image views and stores them in the activity. unbind clears both fields, and calling it
 * twice throws IllegalStateException.
 */
package com.welvavio.social.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class HomeVipListActivity_ViewBinding implements Unbinder {
    public HomeVipListActivity target;

    public HomeVipListActivity_ViewBinding(HomeVipListActivity target, View source) {
        this.target = target;

        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mImgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'mImgLeft'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeVipListActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }this.target = null;

        target.mTxtTitle = null;
        target.mImgLeft = null;
    }
}
