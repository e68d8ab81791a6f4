package com.welvavio.social.home.dialog;

import android.view.View;

import com.welvavio.social.utils.SingleClick;

import app.util.BitmapUtils;

public class ShareDynamicFriendClickListener implements View.OnClickListener {
    public final ShareDynamicDialog this$0;

    public ShareDynamicFriendClickListener(ShareDynamicDialog this$0) {
        this.this$0 = this$0;
    }

    /**
     * The card is captured before dismiss(), while its views are still laid out. The dialog closes
     * even when there is no listener.
     */
    @Override
    @SingleClick
    public void onClick(View view) {
        ShareDynamicDialog.ShareListener listener = this.this$0.listener;
        if (listener != null) {
            listener.onShareToFriend(BitmapUtils.createBitmapFromView(this.this$0.layout));
        }
        this.this$0.dismiss();
    }
}
