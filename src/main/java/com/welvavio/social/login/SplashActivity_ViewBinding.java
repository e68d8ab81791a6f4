/*
 * Binds the splash image view into SplashActivity.ivSplash when constructed with the inflated
 * root, and clears it again on unbind. A second unbind throws because the activity reference is
 * already null.
 */
package com.welvavio.social.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

public class SplashActivity_ViewBinding implements Unbinder {

    public SplashActivity activity;

    public SplashActivity_ViewBinding(SplashActivity activity, View source) {
        this.activity = activity;

        activity.ivSplash           = Utils.findRequiredViewAsType(source, R.id.iv_splash,  "field 'ivSplash'",   ImageView.class);
    }

    @Override
    public void unbind() {
        SplashActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");

        this.activity = null;

        activity.ivSplash = null;
    }

}
