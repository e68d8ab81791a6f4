/*
 * Handles the share-to-friend button by rendering the dialog's card layout to a bitmap, passing it
 * to the dialog's listener if one is set, and dismissing either way.
 */
package com.welvavio.social.home.dialog;

import android.view.View;

import com.welvavio.social.utils.SingleClick;

import app.util.BitmapUtils;

public class ShareDynamicFriendClickListener implements View.OnClickListener {
    public final ShareDynamicDialog dialog;

    public ShareDynamicFriendClickListener(ShareDynamicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        ShareDynamicDialog.ShareListener listener = this.dialog.listener;
        if (listener != null) {
            listener.onShareToFriend(BitmapUtils.createBitmapFromView(this.dialog.layout));
        }
        // The dialog is dismissed only after the capture, while the layout is still shown.
        this.dialog.dismiss();
    }
}
