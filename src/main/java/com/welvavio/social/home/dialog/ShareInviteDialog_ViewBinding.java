/*
 * Satisfies ButterKnife's Unbinder for ShareInviteDialog but binds no views: the constructors only
 * delegate, and unbind has nothing to undo.
 */
package com.welvavio.social.home.dialog;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

public class ShareInviteDialog_ViewBinding implements Unbinder {
    @Deprecated
    public ShareInviteDialog_ViewBinding(ShareInviteDialog target, View source) {
        this(target, source.getContext());
    }

    public ShareInviteDialog_ViewBinding(ShareInviteDialog target, Context context) {
    }

    @Override
    public void unbind() {
    }
}
