package com.welvavio.social.home.dialog;

import android.view.View;

import com.welvavio.social.utils.SingleClick;

import app.util.BitmapUtils;

public class ShareDynamicSaveClickListener implements View.OnClickListener {
    public final ShareDynamicDialog this$0;

    public ShareDynamicSaveClickListener(ShareDynamicDialog this$0) {
        this.this$0 = this$0;
    }

    /**
     * The listener receives the card bitmap to save before the dialog is dismissed. The dialog
     * closes even with a null listener.
     */
    @Override
    @SingleClick
    public void onClick(View view) {
        ShareDynamicDialog.ShareListener listener = this.this$0.listener;
        if (listener != null) {
            listener.onSaveImage(BitmapUtils.createBitmapFromView(this.this$0.layout));
        }
        this.this$0.dismiss();
    }
}
