package com.welvavio.social.home.dialog;

import android.view.View;

import com.welvavio.social.utils.SingleClick;

import app.util.BitmapUtils;

public class ShareDynamicMomentsClickListener implements View.OnClickListener {
    public final ShareDynamicDialog this$0;

    public ShareDynamicMomentsClickListener(ShareDynamicDialog this$0) {
        this.this$0 = this$0;
    }

    /**
     * Snapshot first, then dismiss. The dialog closes whether or not a listener is set, and no
     * bitmap is built without one.
     */
    @Override
    @SingleClick
    public void onClick(View view) {
        ShareDynamicDialog.ShareListener listener = this.this$0.listener;
        if (listener != null) {
            listener.onShareToMoments(BitmapUtils.createBitmapFromView(this.this$0.layout));
        }
        this.this$0.dismiss();
    }
}
