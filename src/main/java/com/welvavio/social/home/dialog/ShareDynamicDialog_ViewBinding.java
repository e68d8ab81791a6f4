/*
 * A binding holder for the share dialog that binds no views and releases nothing; the view-based
 * constructor only forwards that view's context.
 */
package com.welvavio.social.home.dialog;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

public class ShareDynamicDialog_ViewBinding implements Unbinder {
    @Deprecated
    public ShareDynamicDialog_ViewBinding(ShareDynamicDialog target, View source) {
        this(target, source.getContext());
    }

    public ShareDynamicDialog_ViewBinding(ShareDynamicDialog target, Context context) {
    }

    @Override
    public void unbind() {
    }
}
