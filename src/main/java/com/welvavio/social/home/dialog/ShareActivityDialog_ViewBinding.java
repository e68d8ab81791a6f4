/*
 * Satisfies butterknife's Unbinder for the dialog: neither constructor keeps a reference to the
 * dialog or view, so unbind has nothing to release.
 */
package com.welvavio.social.home.dialog;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

public class ShareActivityDialog_ViewBinding implements Unbinder {
    @Deprecated
    public ShareActivityDialog_ViewBinding(ShareActivityDialog shareActivityDialog, View view) {
        this(shareActivityDialog, view.getContext());
    }

    public ShareActivityDialog_ViewBinding(ShareActivityDialog shareActivityDialog, Context context) {
    }

    @Override
    public void unbind() {
    }
}
